/*
 * Plays bundled songs picked from a list and shows ads alongside them. onCreate starts the ad SDK
 * and shows its banner. It then wires a play/pause button and a list whose rows come from a
 * string-array resource. Tapping a row sets the title text; if the row text exactly matches one of
 * nine labels, the current MediaPlayer is released and a new one is built for the matching raw
 * resource and started. The button toggles whichever player mp holds at that moment, pressing back
 * shows an interstitial and asks before closing, and onDestroy releases the player.
 */
package jaldedor.studio.kasihslow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared by both listeners and onDestroy; each matched row click replaces it, so the listeners
     * read the field at call time rather than keeping their own reference.
     */
    MediaPlayer mp; // pemutar lagu
    ImageButton imo; // tombol play / pause
    TextView textplay; // judul lagu yang diputar
    ListView lilis; // daftar lagu
    ArrayAdapter<CharSequence> adapter; // adapter daftar lagu


    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both ad types are requested by OR-ing their flag bits; the banner placement and show
        // calls below come after this initialization.
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL | Appodeal.BANNER);

        Appodeal.setBannerViewId(R.id.appodealBannerView);

        Appodeal.show(this, Appodeal.BANNER_VIEW);

        // Starts with no data source; the list handler swaps in a loaded player once a song row is
        // picked.
        mp = new MediaPlayer(); // instansiasi object mediaplayer

        imo = findViewById(R.id.imo); // instansiasi object imagebutton
        imo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles on the player's current state: a playing player is paused and the icon
                // switches to the play image, otherwise start resumes from the paused position and
                // the icon shows stop.
                if (!mp.isPlaying()) {
                    mp.start();
                    imo.setImageResource(R.drawable.stop);

                } else {
                    imo.setImageResource(R.drawable.playe);
                    mp.pause();
                }
            }
        });


        textplay = findViewById(R.id.textplay); // instansiasi object textview
        lilis = findViewById(R.id.lilis); // instansiasi object listview
        lilis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The title comes from the adapter at the clicked position, while the checks below
                // use the row view's text; with simple_list_item_1 both hold the same array entry.
                textplay.setText(String.valueOf(adapter.getItem(position))); // mengahasilkan textview item click

                String selectedItem = String.valueOf(((TextView) view).getText()); // teks item yang diklik

                // The player is reset only while it is playing; a matched branch then releases it
                // and replaces mp with a new player.
                if (mp.isPlaying()) {
                    mp.reset();
                }

                // Separate ifs rather than else-if, so every check runs, but the nine labels
                // differ and at most one matches. A row with no matching label leaves mp and the
                // icon unchanged, although the title text has already been updated.
                if (selectedItem.equals("1.Kasih Slow - Sanza Soleman")) {
                    mp.release(); // melepas pemutar lama
                    // MediaPlayer.create returns an already prepared player, so start can follow
                    // without a prepare call; play only switches the icon to match.
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.kasihslow); // menambah file lagu
                    play(); // memanggil method play
                    mp.start(); // memulai mp
                }
                if (selectedItem.equals("2.Kasih Slow Tempo - New Boyz")) {
                    mp.release(); // melepas pemutar lama
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.kasihslowtemponewboyz); // menambah file lagu
                    play(); // memanggil method play
                    mp.start(); // memulai mp
                }
                if (selectedItem.equals("3.Jaga Orang Pu Jodoh - Near")) {
                    mp.release(); // melepas pemutar lama
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.jagaorangpujodohnear); // menambah file lagu
                    play(); // memanggil method play
                    mp.start(); // memulai mp
                }
                if (selectedItem.equals("4.Cinta Salah Kasih - Near")) {
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.cintasalahkasinear); // menambah file lagu
                    play();
                    mp.start();
                }
                if (selectedItem.equals("5.Nyong Manis - Sanza Soleman")) {
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.nyongmanissanzasoleman);
                    play();
                    mp.start();
                }
                if (selectedItem.equals("6.Salah Apa Aku - Ilir7")) {
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.salahapaakuilir);
                    play();
                    mp.start();
                }
                if (selectedItem.equals("7.Serba Salah - Gvme")) {
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.serbasalahgvme);
                    play();
                    mp.start();
                }
                if (selectedItem.equals("8.Entah Apa Yang Merasukimu")) {
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.entahapaygmerasukimu);
                    play();
                    mp.start();
                }
                if (selectedItem.equals("9.Dj Salah Apa Aku - Versi Gagak")) {
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.djsalahapaakuversigagak);
                    play();
                    mp.start();
                }

            }
        });

        // Built after the click listener is attached; the listener reads adapter only when a row
        // is clicked, by which time it is assigned.
        adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.musik,
                android.R.layout.simple_list_item_1); // mengisi adapater ke listview
        lilis.setAdapter(adapter);

    }


    /**
     * Only syncs the button icon with a playing state; it never touches mp.
     */
    private void play() {
        imo.setImageResource(R.drawable.stop);

    }


    /**
     * Two-button confirmation: No cancels the dialog and the activity keeps running, Yes calls
     * finish.
     */
    private void eksit() {

        AlertDialog.Builder adb = new AlertDialog.Builder(MainActivity.this);
        adb.setTitle("Are you sure to exit?");
        adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        adb.setMessage("Exit application");
        adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        adb.show(); // agar dialog muncul
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested on every back press, before the dialog is built and
        // whatever the answer. The default back handling is not called, so only Yes closes the
        // activity.
        Appodeal.show(this, Appodeal.INTERSTITIAL);

        eksit(); // memanggil method eskit
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees whichever player mp holds at this point, the initial empty one or the last song
        // loaded.
        mp.release(); // agar lagu benar hentikan secara otomatis
        finish();
    }
}
