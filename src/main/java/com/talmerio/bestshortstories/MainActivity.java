/*
 * Shows a portrait list of 100 numbered story titles in a custom font, surrounded by banner,
 * slider and interstitial ads, and opens ShowContent for the chosen story. The click handler and
 * onResume share the static fields status and title. status is the zero-based story index and
 * title is the row text, and both are set before ShowContent is started. onResume reads the static
 * next and previous flags to move status by one and reopen ShowContent, so the list steps between
 * neighbouring stories. The interstitial reloads on each row click, and onReceiveAd shows it once
 * it is ready.
 */
package com.talmerio.bestshortstories;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.talmerio.utils.CustomAdapter;
import com.talmerio.utils.TypefaceSpan;
import com.talmerio.utils.UnicodeUtil;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity implements AdListener {
	/**
	 * Asset path given to CustomAdapter for the rows; getTitleString loads the same font file by
	 * its bare name through TypefaceSpan.
	 */
	public static final String fontPath = "fonts/mylai.ttf";
	/**
	 * Index 0 holds a blank header, so story index status maps to list item status + 1.
	 */
	final ArrayList<String> storyList = new ArrayList<String>();
	SpannableString spannableTitle;
	/**
	 * Static fields belong to the class rather than this instance, so their values survive
	 * recreation of the activity within the same process.
	 */
	static String title;
	/**
	 * Recorded in onCreate before setTitle runs, because getTitleString branches on it.
	 */
	public static int Version;
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	private AdView adView;
	private AdRequest req;
	private InterstitialAd interstitialAds = null;
	private RelativeLayout mainLayout;
	/**
	 * One request object is reused for every interstitial load, both at creation and on each row
	 * click.
	 */
	AdRequest adr = new AdRequest();
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * These flags start false and are cleared in onResume after they are read; nothing in this
	 * class sets them to true.
	 */
	static boolean next = false, previous = false, home = false;
	/**
	 * Both are loaded in onCreate: status from the "status" preference, default 0, and Fsize from
	 * "Fsize", default 20.
	 */
	static int status,Fsize;
	SharedPreferences preferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Locks the list to portrait whatever the device rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Version = android.os.Build.VERSION.SDK_INT; 
		
		// start app
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		StartAppAd.showSlider(this);
		// end start app
		
		// Interstitial ads
		interstitialAds = new InterstitialAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
		// With this activity as listener, onReceiveAd runs when this load, or any later load
		// started by a row click, completes.
		interstitialAds.setAdListener(this);
		interstitialAds.loadAd(adr);
		// End Interstitial ads

		setTitle(getTitleString(getString(R.string.hello_world)));

		// admob
		mainLayout = findViewById(R.id.mainactivity);
		// The banner is built in code and appended to the root layout, not declared in the layout
		// resource.
		adView = new AdView(this, AdSize.SMART_BANNER,
				"YOUR_BANNER_AD_UNIT_ID");
		mainLayout.addView(adView);

		req = new AdRequest();
		adView.loadAd(req);
		// end admob
		
		preferences =PreferenceManager.getDefaultSharedPreferences(this);
		status = preferences.getInt("status", 0);
		Fsize = preferences.getInt("Fsize", 20);
		
		// listview
		mainListView = findViewById(R.id.mainListView);
		// The leading empty string is the header row, and the 100 titles follow it in order, so a
		// title's printed number equals its list position.
		storyList
				.addAll(
						Arrays.asList(
								"",
								"1. காஞ்சனை – புதுமைப்பித்தன்",
								"2. கடவுளும் கந்தசாமி பிள்ளையும்- புதுமைபித்தன்",
								"3. செல்லம்மாள் – புதுமைப்பித்தன்",
								"4. அழியாச்சுடர் - மௌனி",
								"5. பிரபஞ்ச கானம் – மௌனி",
								"6. விடியுமா – கு.ப.ரா",
								"7. கனகாம்பரம் - கு.ப.ரா",
								"8. நட்சத்திர குழந்தைகள் - பி.எஸ்.ராமையா",
								"9. ஞானப்பால் – பிச்சமூர்த்தி",
								"10. பஞ்சத்து ஆண்டி – தி.ஜானகிராமன்",
								"11. பாயசம் – தி.ஜானகிராமன்",
								"12. ராஜா வந்திருக்கிறார் – கு.அழகிரிசாமி",
								"13. அன்பளிப்பு – கு.அழகிரிசாமி",
								"14. இருவர் கண்ட ஒரே கனவு – கு.அழகிரிசாமி",
								"15. கோமதி – கி.ராஜநாராயணன்",
								"16. கன்னிமை – கி.ராஜநாராயணன்",
								"17. கதவு - கி.ராஜநாராயணன்",
								"18. பிரசாதம் - சுந்தர ராமசாமி",
								"19. ரத்னாபாயின் ஆங்கிலம் - சுந்தர ராமசாமி",
								"20. விகாசம் – சுந்தர ராமசாமி",
								"21. பச்சைக்கனவு - லா.ச.ராமாமிருதம்",
								"22. பாற்கடல் - லா.ச.ராமாமிருதம்",
								"23. ஒரு ராத்தல் இறைச்சி – நகுலன்",
								"24. புலிக்கலைஞன் -அசோகமித்ரன்",
								"25. காலமும் ஐந்து குழந்தைகளும் – அசோகமித்ரன்",
								"26. பிரயாணம் – அசோகமித்ரன்",
								"27. குருபீடம் – ஜெயகாந்தன்",
								"28. முன்நிலவும் பின்பனியும் – ஜெயகாந்தன்",
								"29. அக்னிபிரவேசம் - ஜெயகாந்தன்",
								"30. தாலியில் பூச்சூடியவர்கள் – பா.ஜெயபிரகாசம்",
								"31. காடன் கண்டது – பிரமிள்",
								"32. உயரமாக சிவப்பா மீசை வைக்காமல் – ஆதவன்",
								"33. ஒரு அறையில் இரண்டு நாற்காலிகள் – ஆதவன்",
								"34. பைத்தியக்கார பிள்ளை – எம்.வி.வெங்கட்ராம்",
								"35. மகாராஜாவின் ரயில்வண்டி – அ.முத்துலிங்கம்",
								"36. நீர்மை – ந.முத்துசாமி", "37. அம்மா ஒரு கொலை செய்தாள் – அம்பை",
								"38. காட்டிலே ஒரு மான் - அம்பை", "39. எஸ்தர் – வண்ணநிலவன்",
								"40. மிருகம் – வண்ணநிலவன்", "41. பலாப்பழம் – வண்ணநிலவன்",
								"42. சாமியார் ஜூவிற்கு போகிறார் – சம்பத்",
								"43. புற்றில் உறையும் பாம்புகள் – ராஜேந்திரசோழன்",
								"44. தனுமை – வண்ணதாசன்", "45. நிலை – வண்ணதாசன்",
								"46. நாயனம் – ஆ.மாதவன்", "47. நகரம் - சுஜாதா",
								"48. பிலிமோஸ்தவ் - சுஜாதா",
								"49. தக்கையின் மீது நான்கு கண்கள் – சா.கந்தசாமி",
								"50. டெரிலின் சர்ட்டும் எட்டு முழு வேஷ்டி அணிந்த மனிதர் – ஜி.நாகராஜன்",
								"51. ஒடிய கால்கள் – ஜி.நாகராஜன்",
								"52. தங்க ஒரு – கிருஷ்ணன் நம்பி",
								"53. மருமகள்வாக்கு – கிருஷ்ணன் நம்பி",
								"54. ரீதி – பூமணி",
								"55. இந்நாட்டு மன்னர் – நாஞ்சில் நாடன்",
								"56. அப்பாவின் வேஷ்டி – பிரபஞ்சன்",
								"57. மரி எனும் ஆட்டுக்குட்டி – பிரபஞ்சன்",
								"58. சோகவனம் - சோ.தர்மன்",
								"59. இறகுகளும் பாறைகளும் - மாலன்",
								"60. ஒரு கப் காப்பி – இந்திரா பார்த்தசாரதி",
								"61. முங்கில் குருத்து – திலீப்குமார்",
								"62. கடிதம் – திலீப்குமார்",
								"63. மறைந்து திரியும் கிழவன் – சுரேஷ்குமார இந்திரஜித்",
								"64. சாசனம் – கந்தர்வன்", "65. மேபல் - தஞ்சை பிரகாஷ்",
								"66. அரசனின் வருகை – உமா வரதராஜன்", "67. நுகம் – எக்பர்ட் சச்சிதானந்தம்",
								"68. முள் – சாரு நிவேதிதா",
								"69. ஒவ்வொரு ராஜகுமாரிக்குள்ளும் – சுப்ரபாரதி மணியன்",
								"70. வனம்மாள் - அழகிய பெரியவன்",
								"71. கனவுக்கதை – சார்வாகன்", "72. ஆண்மை – எஸ்.பொன்னுத்துரை",
								"73. நீக்கல்கள் – சாந்தன்",
								"74. மூன்று நகரங்களின் கதை - கலாமோகன்",
								"75. அந்நியர்கள் – சூடாமணி",
								"76. சித்தி – மா.அரங்கநாதன்",
								"77. புயல் – கோபி கிருஷ்ணன்",
								"78. மதினிமார்கள் கதை – கோணங்கி",
								"79. கறுப்பு ரயில் – கோணங்கி",
								"80. வெயிலோடு போயி – தமிழ்செல்வன்",
								"81. பத்மவியூகம் – ஜெயமோகன்",
								"82. பாடலிபுத்திரம் – ஜெயமோகன்",
								"83. ராஜன் மகள் – பா.வெங்கடேசன்",
								"84. தாவரங்களின் உரையாடல் – எஸ்.ராமகிருஷ்ணன்",
								"85. புலிக்கட்டம் – எஸ்.ராமகிருஷ்ணன்",
								"86. இருளப்பசாமியும் 21 ஆட்டுகிடாய்களும் – வேல.ராமமூர்த்தி",
								"87. ஒரு திருணையின் பூர்வீகம் - சுயம்புலிங்கம்",
								"88. காலத்தின் விளிம்பில் – பாவண்ணன்",
								"89. காசி – பாதசாரி", "90. சிறுமி கொண்டு வந்த மலர் – விமலாதித்த மாமல்லன்",
								"91. மூன்று பெர்நார்கள் – பிரேம் ரமேஷ்", "92. மரப்பாச்சி – உமா மகேஸ்வரி",
								"93. வேட்டை – யூமா வாசுகி",
								"94. நீர்விளையாட்டு – பெருமாள் முருகன்",
								"95. அழகர்சாமியின் குதிரை – பாஸ்கர் சக்தி",
								"96. கண்ணியத்தின் காவலர்கள் – திசேரா",
								"97. ஹார்மோனியம் – செழியன்",
								"98. தம்பி – கௌதம சித்தார்த்தன்",
								"99. ஆண்களின் படித்துறை - ஜே.பி.சாணக்யா",
								"100. பூனைகள் இல்லாத வீடு – சந்திரா "));
		 // CustomAdapter receives the font path so the rows can be drawn in the bundled typeface.
		 listAdapter = new CustomAdapter(this,
		 		R.layout.simplerow,storyList,fontPath);
		
		mainListView.setAdapter(listAdapter);
		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every click, including one on the header, starts a new interstitial load;
				// onReceiveAd shows the ad if it becomes ready.
				interstitialAds.loadAd(adr);
				// position 0 is the blank header row
				if (position != 0) {
					Toast.makeText(
							getBaseContext(),
							storyList.get(position) + "----"
									+ position, Toast.LENGTH_SHORT).show();
					// Example: tapping list position 3 sets status to 2 and title to the third
					// story's text, then opens ShowContent.
					status = position - 1;
					title = storyList.get(position);
					startActivity(new Intent(MainActivity.this,
							ShowContent.class));
				}
			}
		});
		// end listview
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
		// status is the story index; the list item is status + 1 because of the header row
		if (next) {
			// The list holds 101 rows, a blank header plus 100 stories, so the last story has
			// status 99, and 99 + 2 == 101 stops the advance there. The next flag is cleared
			// either way, so a later return does not advance.
			next = false;
			if (status + 2 != listAdapter.getCount()) {
				status = status + 1;
				// getItem(status + 1) turns the new index back into a list position, so status 4
				// reads list item 5.
				title = listAdapter.getItem(status+1);
				startActivity(new Intent(MainActivity.this, ShowContent.class));
			}
		}
		if (previous) {
			// Status 0 is the first story, so there is nothing before it. The previous flag is
			// cleared in that case too.
			previous = false;
			if (status != 0) {
				status = status - 1;
				// The same index-to-row mapping applies after stepping back, so status 3 reads
				// list item 4.
				title = listAdapter.getItem(status+1);
				startActivity(new Intent(MainActivity.this, ShowContent.class));
			}
		}
		// home is only reset here and triggers no navigation of its own.
		if(home){
			home = false;
		}
	}

	@Override
	public void onBackPressed() {
		// StartApp handles the back press first, before super finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	

	/**
	 * Builds the activity title. From Lollipop onward the text is used as given; on older levels
	 * it is first passed through UnicodeUtil.unicode2tsc. A TypefaceSpan with the bundled font
	 * then covers the whole string, from index 0 to its length. The result is also kept in
	 * spannableTitle, which each call overwrites.
	 */
	public SpannableString getTitleString(String titleString) {
		
		if(Version>=android.os.Build.VERSION_CODES.LOLLIPOP){
			spannableTitle = new SpannableString(titleString);
		}
		else
		{
			spannableTitle = new SpannableString(UnicodeUtil.unicode2tsc(titleString));
		}

		spannableTitle.setSpan(new TypefaceSpan(this, "mylai.ttf"), 0, spannableTitle.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannableTitle;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// When the activity is destroyed, a StartApp ad is shown and then another one is loaded.
		startAppAd.showAd();
		startAppAd.loadAd();
	}

	/**
	 * Only onReceiveAd does anything; this callback and the others are empty. A failed
	 * interstitial load is therefore ignored until the next row click requests another one.
	 */
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		// The isReady check gates show, so a received interstitial is displayed only once the SDK
		// reports it loaded.
		if(interstitialAds.isReady()){
			interstitialAds.show();		
		}
	}

}
