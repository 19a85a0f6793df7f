/*
 * Shows one recitation page for the row the main screen stored in MainActivity.check, and plays
 * the matching audio when asked. onCreate reads that shared static value once to pick the image
 * and title, then wires the play and pause buttons. The play listener reads check again on each
 * tap to choose the raw audio resource. One MediaPlayer field is shared by both listeners, back
 * handling and onDestroy, so whichever runs last decides the player's state. MainActivity must set
 * check before starting this page, with values 0 to 29 matching the thirty branches.
 */
package com.FenleLin.last30surahQuran;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class All_surah extends Activity{
	/**
	 * Receives the drawable chosen from MainActivity.check in onCreate.
	 */
	ImageView SurahImage;
	Button pause,play;
	/**
	 * The only player for this page: null until the first play tap, then replaced with a new
	 * instance on every later play tap.
	 */
	MediaPlayer mp;
	int checker;
	int mNext = 0;

	/**
	 * Raw audio ids in list order, so index i is the recitation for list position i, in the same
	 * order as the play listener's branches; for example, index 2 is R.raw.s_ala.
	 */
	Integer[] soundArray = {
			R.raw.s_buruj,R.raw.s_tariq,R.raw.s_ala,R.raw.s_ghashiyah,R.raw.s_fajr,R.raw.s_balad,R.raw.s_ash_shams,R.raw.s_lail,R.raw.s_ad_duha,R.raw.s_ash_sharh,R.raw.s_tin,
			R.raw.s_alaq,R.raw.s_qadr,R.raw.s_baiyinah,R.raw.s_zalzalah,R.raw.s_adiyah,R.raw.s_qariah,R.raw.s_takuthr,R.raw.s_asr,R.raw.s_humazah,R.raw.s_fil,
			R.raw.s_quraish,R.raw.s_maun,R.raw.s_kauthar,R.raw.s_kafiron,R.raw.s_nasr,R.raw.s_masad,R.raw.s_iklas,R.raw.s_falak,R.raw.s_nas
			};

		
	/**
	 * Drawable ids in list order, matching the images chosen in onCreate; for example, index 13 is
	 * R.drawable.bahyena, the image for the fourteenth row.
	 */
	private int[] imagearray = {
			R.drawable.buruj,R.drawable.tariq,R.drawable.ala,R.drawable.ghashiyah,R.drawable.fajr,R.drawable.balad,R.drawable.ash_shams,R.drawable.lail,R.drawable.ad_duha,R.drawable.ash_sharh,R.drawable.tin,
			R.drawable.alaq,R.drawable.qadr,R.drawable.bahyena,R.drawable.zalzalah,R.drawable.adiyah,R.drawable.qariah,R.drawable.takathur,R.drawable.asr,R.drawable.humazah,R.drawable.fil_,
			R.drawable.quraish_,R.drawable.maun_,R.drawable.kauthar_,R.drawable.kafiron_,R.drawable.nasr_,R.drawable.masad_,R.drawable.iklas_,R.drawable.falak_,R.drawable.nas_
	};

  
	
  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.al_fel);	
		
		SurahImage=findViewById(R.id.SurahLV);
		// Pause and play buttons from the al_fel layout; both listeners below act on the shared mp
		// field.
		pause=findViewById(R.id.btnPause);
		play=findViewById(R.id.btnPlay);
		

		// Title label, filled with a two-digit number and a name that match the row tapped in the
		// list.
		TextView tx = findViewById(R.id.textView1);
		
		
		// check is a static field written by the list click in MainActivity. A value outside 0 to
		// 29 matches no branch, leaving the image and title as the layout defines them. Example:
		// tapping the third row stores 2, so the ala drawable and "03-Surah Al-Ala" are shown.
		if (MainActivity.check==0)
		 {
			SurahImage.setImageResource(R.drawable.buruj);
			tx.setText("01-Surah Al_Buruj");
		}
		else if(MainActivity.check==1)
		{
			SurahImage.setImageResource(R.drawable.tariq);
			tx.setText("02-Surah At_Tariq");			
		}
		else if(MainActivity.check==2)
		{
			SurahImage.setImageResource(R.drawable.ala);
			tx.setText("03-Surah Al-Ala");
		}
		else if(MainActivity.check==3)
		{
			SurahImage.setImageResource(R.drawable.ghashiyah);
			tx.setText("04-Surah Al-Ghashiyah");		
		}
		else if(MainActivity.check==4)
		{
			SurahImage.setImageResource(R.drawable.fajr);
			tx.setText("05-Surah Al-Fajr");		
		}
		else if(MainActivity.check==5)
		{
			SurahImage.setImageResource(R.drawable.balad);
			tx.setText("06-Surah Az-Balad");			
		}
		else if(MainActivity.check==6)
		{
			SurahImage.setImageResource(R.drawable.ash_shams);
			tx.setText("07-Surah Ash-Shams");			
		}
		else if(MainActivity.check==7)
		{
			SurahImage.setImageResource(R.drawable.lail);
			tx.setText("08-Surah Al-Layl");			
		}
		else if(MainActivity.check==8)
		{
			SurahImage.setImageResource(R.drawable.ad_duha);
			tx.setText("09-Surah Adh-Dhuha");			
		}
		else if(MainActivity.check==9)
		{
			SurahImage.setImageResource(R.drawable.ash_sharh);
			tx.setText("10-Surah Al-Inshirah");		
		}
		else if(MainActivity.check==10)
		{
			SurahImage.setImageResource(R.drawable.tin);
			tx.setText("11-Surah At-Tin");			
		}
		else if(MainActivity.check==11)
		{
			SurahImage.setImageResource(R.drawable.alaq);
			tx.setText("12-Surah Al-Alaq");		

		}
		else if(MainActivity.check==12)
		{
			SurahImage.setImageResource(R.drawable.qadr);
			tx.setText("13-Surah Al-Qadar");		

		}
		else if(MainActivity.check==13)
		{
			SurahImage.setImageResource(R.drawable.bahyena);
			tx.setText("14-Surah Al-Bayinah");		

		}
		else if(MainActivity.check==14)
		{
			SurahImage.setImageResource(R.drawable.zalzalah);
			tx.setText("15-Surah Az-Zalzalah");		


		}
		else if(MainActivity.check==15)
		{
			SurahImage.setImageResource(R.drawable.adiyah);
			tx.setText("16-Surah Al-Adiyah");			
		}
		else if(MainActivity.check==16)
		{
			SurahImage.setImageResource(R.drawable.qariah);
			tx.setText("17-Surah Al-Qari'ah");		

		}
		else if(MainActivity.check==17)
		{
			SurahImage.setImageResource(R.drawable.takathur);
			tx.setText("18-Surah At-Takathur");		

		}
		else if(MainActivity.check==18)
		{
			SurahImage.setImageResource(R.drawable.asr);
			tx.setText("19-Surah Al-Asr");		

		}
		else if(MainActivity.check==19)
		{
			SurahImage.setImageResource(R.drawable.humazah);
			tx.setText("20-Surah Al-Humazah");

		}
		else if(MainActivity.check==20)
		{
			SurahImage.setImageResource(R.drawable.fil_);
			tx.setText("21-Surah Al-Fil");			
		}
		else if(MainActivity.check==21)
		{
			SurahImage.setImageResource(R.drawable.quraish_);
			tx.setText("22-Surah Al-Quraish");			
		}
		else if(MainActivity.check==22)
		{
			SurahImage.setImageResource(R.drawable.maun_);
			tx.setText("23-Surah Al-Maun");			
		}
		else if(MainActivity.check==23)
		{
			SurahImage.setImageResource(R.drawable.kauthar_);
			tx.setText("24-Surah Al-Kauthar");			
		}
		else if(MainActivity.check==24)
		{
			SurahImage.setImageResource(R.drawable.kafiron_);
			tx.setText("25-Surah Al-Kafirun");			
		}
		else if(MainActivity.check==25)
		{
			SurahImage.setImageResource(R.drawable.nasr_);
			tx.setText("26-Surah Al-Nasr");			
		}
		else if(MainActivity.check==26)
		{
			SurahImage.setImageResource(R.drawable.masad_);
			tx.setText("27-Surah Al-Masad");			
		}
		else if(MainActivity.check==27)
		{
			SurahImage.setImageResource(R.drawable.iklas_);
			tx.setText("28-Surah Al-Ikhlas");			
		}
		else if(MainActivity.check==28)
		{
			SurahImage.setImageResource(R.drawable.falak_);
			tx.setText("29-Surah Al-Falak");			
		}
		else if(MainActivity.check==29)
		{
			SurahImage.setImageResource(R.drawable.nas_);
			tx.setText("30-Surah An-Nas");			
		}
			
		
		
		// Each tap builds a fresh player for the current check value and starts it from the
		// beginning. A tap after pause therefore restarts the recitation rather than resuming it.
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
		        // a stopped player cannot be started again, so drop it and create a new one
		        if(mp != null)
		        {
		           	mp.stop();
		           	mp.release();
		           	mp = null;
		        }

		        if(mp == null)
					{
					// Uses the same 0 to 29 mapping as onCreate to pick the raw resource.
					// MediaPlayer.create both loads and prepares the track, so start can follow
					// with no separate prepare call.
					if (MainActivity.check==0) {
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_buruj);	
					}
					else if (MainActivity.check==1)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_tariq);
					}
					else if (MainActivity.check==2)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_ala);
					}
					else if (MainActivity.check==3)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_ghashiyah);
					}
					else if (MainActivity.check==4)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_fajr);
					}
					else if (MainActivity.check==5)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_balad);
					}
					else if (MainActivity.check==6)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_ash_shams);
					}
					else if (MainActivity.check==7)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_lail);
					}
					else if (MainActivity.check==8)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_ad_duha);
					}
					else if (MainActivity.check==9)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_ash_sharh);
					}
					else if (MainActivity.check==10)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_tin);
					}
					else if (MainActivity.check==11)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_alaq);
					}
					else if (MainActivity.check==12)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_qadr);
					}
					else if (MainActivity.check==13)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_baiyinah);
					}
					else if (MainActivity.check==14)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_zalzalah);
					}
					else if (MainActivity.check==15)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_adiyah);
					}
					else if (MainActivity.check==16)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_qariah);
					}
					else if (MainActivity.check==17)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_takuthr);
					}
					else if (MainActivity.check==18)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_asr);
					}
					else if (MainActivity.check==19)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_humazah);
					}
					else if (MainActivity.check==20)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_fil);
					}
					else if (MainActivity.check==21)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_quraish);
					}
					else if (MainActivity.check==22)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_maun);
					}
					else if (MainActivity.check==23)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_kauthar);
					}
					else if (MainActivity.check==24)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_kafiron);
					}
					else if (MainActivity.check==25)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_nasr);
					}
					else if (MainActivity.check==26)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_masad);
					}
					else if (MainActivity.check==27)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_iklas);
					}
					else if (MainActivity.check==28)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_falak);
					}
					else if (MainActivity.check==29)
					{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_nas);
					}
					
						// Playback begins at the start of the newly prepared track.
						mp.start();
					}
		        
					else{
						mp.start();
					 }
				
			}
		});
		
		// Pause keeps the player and its position, but the play button recreates the player rather
		// than resuming this one.
		pause.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Covers a pause tap before any play tap, when mp is still null.
				if(mp != null)
				{
					mp.pause();
				}
			}
		});
		
	}

  
  /**
   * Back stops playback. finish() runs first, and the player is then stopped in the same call;
   * onDestroy releases it.
   */
  @Override
  public void onBackPressed()
  {
	  finish();
	  // The null check covers leaving the page without ever pressing play.
	  if(mp != null)
      {
         	mp.stop();
      }
  }

  // Rotation or any other destroy releases the player, so none is left playing without a page.
  @Override
  protected void onDestroy()
  {
	  super.onDestroy();
	  if(mp != null)
      {
         	// mp keeps pointing at the released player afterwards, so no code should call it after
         	// this point.
         	mp.release();
      }
  }
}
