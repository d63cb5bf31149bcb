/*
 * Builds the home screen: a list of festival entries whose taps open per-festival screens, share
 * the app, open web pages or open other screens, plus an about button and a button that starts an
 * in-app purchase to stop ads. The boolean check, read from the "payment" preferences, decides
 * whether an interstitial ad is loaded in onCreate and shown before the exit dialog. Purchase
 * callbacks write it to false so later launches skip ads. The billing client, preferences and
 * activity are kept in static fields so the static startInAppPurchase can reach them, which means
 * onCreate must run before any purchase starts.
 */
package com.alnorel.happybirthdayqoutes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

public class MainActivity extends Activity {

	SharedPreferences sp;
	private ListView lv;
	int key;
	ImageView image_aboutus, image_stopads;
	ImageView pro;
	String string;
	TextView titleText;
	/**
	 * Holds the "MyPref" preferences; onCreate and onRestart read rate from it.
	 */
	SharedPreferences  pref;
	int counter;
	/**
	 * Set in onCreate; startInAppPurchase passes it to launchBillingFlow, so it must not be used
	 * before this activity has been created.
	 */
	static Activity activity;
	/**
	 * Value of "key" in "MyPref", 0 when absent; refreshed on every restart.
	 */
	public static int rate;
	static int ss = 1;

	/**
	 * Order matters: the item click switch maps each position to an action, and getView pairs
	 * entry i with drawableIds[i], so both arrays must stay at 26 entries in the same order.
	 */
	private String[] homeItems = {"New Year", "Christmas", "Valentine Day", "Diwali", "Halloween",
			"Friendship Day", "Kiss Day", "Holi", "Hug Day", "Good Friday", "Easter", "Eid",
			"Mother's Day", "Father's Day", "Thanksgiving Day", "Raksha Bandhan", "Onam",
			"Pongal", "Chocolate Day", "Weekend", "Janmashtami", "Share this App","Example Bulk SMS Software ","Gifts And Offers","Privacy Policy","Feedback and Suggestion"};


	/**
	 * Must be at least as long as homeItems, or getView throws ArrayIndexOutOfBoundsException for
	 * the extra rows.
	 */
	int drawableIds[] = {R.drawable.happy_new_year, R.drawable.christmas, R.drawable.valentine_day, R.drawable.diwali, R.drawable.halloween, R.drawable.friendship_day, R.drawable.kiss_day,
			R.drawable.holi,R.drawable.hug_day,R.drawable.good_friday, R.drawable.easter, R.drawable.eid, R.drawable.mother_s_day, R.drawable.fathers_day, R.drawable.thanksgiving_day,
			R.drawable.raksha_bandan, R.drawable.onam, R.drawable.pongal,R.drawable.chocolate_day, R.drawable.weekend,
			R.drawable.janmashtami, R.drawable.appshare,R.drawable.drpu,
			R.drawable.gift,R.drawable.privacypolicy,R.drawable.feedback};
	/**
	 * Created only when check was true in onCreate, so it stays null for users who stopped ads,
	 * and every use sits behind a check test.
	 */
	InterstitialAd mInterstitialAd;
	int youtubeno = 0;public static int ss1;
	/**
	 * Screen width in pixels, set once in onCreate and public static so other classes can read it.
	 */
	public static int width;

	/**
	 * True means ads are still shown; it defaults to true when the preference is absent and is set
	 * false by the purchase callbacks.
	 */
	static boolean check;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		lv = findViewById(R.id.list);
		image_aboutus = findViewById(R.id.imgabout);
		image_stopads = findViewById(R.id.stop_ads);
		titleText = findViewById(R.id.textone);
		titleText.setText(R.string.app_name);

		// Stores this instance for the static billing code.
		activity = MainActivity.this;
		// Creates the DCIM/Camera folder, with any missing parents, under external storage when it
		// does not exist yet.
		File direct = new File(Environment.getExternalStorageDirectory().toString(), "/DCIM/Camera");

		if (!direct.exists()) {
			direct.mkdirs();
		}
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		width = displayMetrics.widthPixels;
		// The layout id passed here is not used for rows, because MyAdapter.getView inflates its
		// own row layout.
		MyAdapter adapter = new MyAdapter(MainActivity.this, R.layout.main, homeItems);
		lv.setAdapter(adapter);

		lv.setItemsCanFocus(true);
		pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		rate = pref.getInt("key", 0);
		sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);

		// Must be read before the ad block below, which uses it to decide whether to load an ad at
		// all.
		check = sharedPreferencesStopAd.getBoolean("check", true);

		// Purchase results arrive here after launchBillingFlow. On OK the code queries owned
		// in-app purchases and takes the first one, writes check=false, and relaunches
		// MainActivity in a new task that clears the old one. onCreate then runs again with check
		// false and no ad is loaded.
		mBillingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
				int responseCode1 = responseCode;
				Purchase.PurchasesResult purchasesResult;
				String orderId;
				if (responseCode == BillingClient.BillingResponse.OK) {
					purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
					Purchase purchase = purchasesResult.getPurchasesList().get(0);
					orderId = purchase.getOrderId();


					SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
					editor.putBoolean("check", false);
					editor.apply();
					check = false;
					Intent intent = new Intent(getApplicationContext(), MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					Log.w(TAG, "onPurchasesUpdated() Success : " + responseCode1);
				} else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
					Log.i(TAG, "onPurchasesUpdated() – user cancelled the purchase flow – skipping");
				} else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
					SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
					editor.putBoolean("check", false);
					editor.apply();
					check = false;
					Log.w(TAG, "onPurchasesUpdated() got Already : " + responseCode1);
				} else {
					Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + responseCode1);
				}
			}
		}).build();

		// Opens the connection that startInAppPurchase depends on; both callbacks are empty, so
		// setup results are not stored.
		mBillingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {

			}

			@Override
			public void onBillingServiceDisconnected() {

			}
		});

		// Loads the ad here so it can finish loading before the user presses back, since
		// showInterstitial shows it only once it has loaded.
		if (check) {

			mInterstitialAd = new InterstitialAd(this);
			AdRequest adRequest = new AdRequest.Builder().build();

			mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
			mInterstitialAd.loadAd(adRequest);
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}
			});
		}
		// The billing call can throw IllegalStateException; it is caught and the user is asked to
		// add an account instead of the app crashing.
		image_stopads.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					MainActivity.startInAppPurchase(MainActivity.ITEM_SKU);
				}catch (IllegalStateException e){
					e.printStackTrace();
					Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
				}
			}
		});

		image_aboutus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, FragmentAbout.class);
				startActivity(i);
			}
		});

		// Position is the homeItems index. Positions 0 to 20 open a festival screen with the
		// enter/exit animation, 21 shares the app, 22 and 24 open a web page, 23 opens gifts and
		// 25 opens feedback. Any other position does nothing.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
					case 0:
						// Drops the tapped row's cached drawing before another screen opens.
						view.destroyDrawingCache();
						Intent i = new Intent(MainActivity.this, Newyear.class);
						startActivity(i);
						overridePendingTransition(R.anim.enter, R.anim.exit);
						break;


					case 1:
						view.destroyDrawingCache();
						Intent xmas = new Intent(MainActivity.this, Xmas.class);
						startActivity(xmas);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;


					case 2:
						view.destroyDrawingCache();
						Intent valentine = new Intent(MainActivity.this, Valentineday.class);
						startActivity(valentine);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;


					case 3:
						view.destroyDrawingCache();
						Intent diwali = new Intent(MainActivity.this, Diwali.class);
						startActivity(diwali);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 4:
						view.destroyDrawingCache();
						Intent halloween = new Intent(MainActivity.this, Halloween.class);
						startActivity(halloween);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;


					case 5:
						view.destroyDrawingCache();
						Intent friendship = new Intent(MainActivity.this, Friendship.class);
						startActivity(friendship);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 6:
						view.destroyDrawingCache();
						Intent kiss = new Intent(MainActivity.this, Kissday.class);
						startActivity(kiss);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 7:
						view.destroyDrawingCache();
						Intent holi = new Intent(MainActivity.this, Holi.class);
						startActivity(holi);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 8:
						view.destroyDrawingCache();
						Intent hug = new Intent(MainActivity.this, Hugday.class);
						startActivity(hug);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 9:
						view.destroyDrawingCache();
						Intent friday = new Intent(MainActivity.this, Friday.class);
						startActivity(friday);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 10:
						view.destroyDrawingCache();
						Intent easter = new Intent(MainActivity.this, Easter.class);
						startActivity(easter);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 11:
						view.destroyDrawingCache();
						Intent eid = new Intent(MainActivity.this, Eid.class);
						startActivity(eid);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 12:
						view.destroyDrawingCache();
						Intent motherday = new Intent(MainActivity.this, Motherday.class);
						startActivity(motherday);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 13:
						view.destroyDrawingCache();
						Intent fatherday = new Intent(MainActivity.this, Fatherday.class);
						startActivity(fatherday);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 14:
						view.destroyDrawingCache();
						Intent thanksgiving = new Intent(MainActivity.this, Thanksgiving.class);
						startActivity(thanksgiving);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 15:
						view.destroyDrawingCache();
						Intent rbday = new Intent(MainActivity.this, Rakshabandhan.class);
						startActivity(rbday);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 16:
						view.destroyDrawingCache();
						Intent onam = new Intent(MainActivity.this, Onam.class);
						startActivity(onam);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 17:
						view.destroyDrawingCache();
						Intent pongal = new Intent(MainActivity.this, Pongal.class);
						startActivity(pongal);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 18:
						view.destroyDrawingCache();
						Intent choco = new Intent(MainActivity.this, Chocolate.class);
						startActivity(choco);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 19:
						view.destroyDrawingCache();
						Intent weekend = new Intent(MainActivity.this, Weekend.class);
						startActivity(weekend);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					case 20:
						view.destroyDrawingCache();
						Intent jan = new Intent(MainActivity.this, Janmashtami.class);
						startActivity(jan);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

					// Sends a text share through a chooser rather than opening a screen.
					case 21:
						shareTextUrl();
						break;

					case 22:
							// Opens the page in whichever app handles a view intent for the link;
							// no transition animation is applied.
							String sAddr = "http://www.vendor.example/bulk-sms/order.html";
					       Uri uri =Uri.parse(sAddr);
					       Intent intent= new Intent(Intent.ACTION_VIEW,uri);
					        startActivity(intent);

						break;


					case 23:
						Intent gift = new Intent(MainActivity.this, GiftActivity.class);
						startActivity(gift);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;


					case 24:
						    String saddr = "http://www.vendor.example/bulk-sms/privacy-policy.html";
					        Uri policyUri =Uri.parse(saddr);
					        Intent intents= new Intent(Intent.ACTION_VIEW,policyUri);
					        startActivity(intents);
						break;

					case 25:
						Intent feed = new Intent(MainActivity.this, FragmentFeed.class);
						startActivity(feed);
						MainActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
						break;

				}
			}
		});

	}


	/**
	 * Shows the ad only if loading has finished; otherwise it silently does nothing. It
	 * dereferences mInterstitialAd, so callers must be on the check-true path where it was
	 * created.
	 */
	private void showInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	@Override
	public void onBackPressed() {
		// With ads on, the ad is shown first and the exit dialog is posted 1000 ms later, so the
		// dialog appears after the ad has opened. With ads off, the dialog appears at once.
		if (check) {
			showInterstitial();
			Handler handler = new Handler();
			Runnable r = new Runnable() {
				public void run() {
					new AlertDialog.Builder(MainActivity.this)
							.setTitle("Want to Exit?")
							.setMessage("Are you sure you want to close the app?")
							.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								// The annotation matches the runtime guard below, which calls
								// finishAffinity only on API 16 and above.
								@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// finishAffinity closes every activity of this task, then
									// System.exit(0) ends the process, so no screen reappears on
									// return.
									if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
										finishAffinity();

									System.exit(0);
								}

							})
							.setNegativeButton("No", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {

								}
							})
							.show();
				}
			};
			// Delay in milliseconds before the dialog is built.
			handler.postDelayed(r, 1000);
		}
		else new AlertDialog.Builder(MainActivity.this)
				.setTitle("Want to Exit?")
				.setMessage("Are you sure you want to close the app?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Same exit sequence as the ad path; choosing No only dismisses the
						// dialog.
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
							finishAffinity();

						System.exit(0);
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				})
				.show();
	}

	/**
	 * Inner class, so it reads the activity's homeItems and drawableIds directly by position.
	 */
	class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call and ignores convertView, so rows are never reused
			// while scrolling.
			View row = getLayoutInflater().inflate(R.layout.activity_main, null);
			TextView topText = row.findViewById(R.id.vitaminname);
			ImageView image = row.findViewById(R.id.pro);
			topText.setText(homeItems[position]);
			image.setImageResource(drawableIds[position]);
			return row;
		}
	}

	/**
	 * Shares a fixed subject and text through a chooser, so the user picks the target app each
	 * time.
	 */
	private void shareTextUrl() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Marks the launched target so it is cleared from this task when the task is reset from
		// the launcher.
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		share.putExtra(Intent.EXTRA_SUBJECT, "Festivals Greetings (FULL Pack)");
		share.putExtra(Intent.EXTRA_TEXT, "We have A collection of different " +
				"Amazing Festival Greetings. " +
				"click the link to download it free from Play Store!\n https://play.google.com/store/apps/details?id=com.example.FestivalsGreetingsFull");

		startActivity(Intent.createChooser(share, "Share link!"));
	}

 	/**
 	 * Product id that the stop-ads button passes to startInAppPurchase.
 	 */
 	static final String ITEM_SKU = "stop.ads";
	/**
	 * Built in onCreate; it is null until then, and startInAppPurchase and the purchase listener
	 * both use it.
	 */
	public static BillingClient   mBillingClient;
	private static final String TAG = "MainActivity";
	/**
	 * Static so the consume listener in startInAppPurchase can write to it; it is assigned in both
	 * onCreate and onStart.
	 */
	static SharedPreferences sharedPreferencesStopAd;

	/**
	 * Re-reads the flag each time the screen becomes visible, so a value saved while it was hidden
	 * takes effect here.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);

		check = sharedPreferencesStopAd.getBoolean("check", true);
	}

	/**
	 * Starts the purchase flow for sku on the stored activity, then consumes every in-app purchase
	 * the client reports as owned. The flow's own result arrives later in the onCreate listener,
	 * not here.
	 */
	public static void startInAppPurchase(String sku) {

		mBillingClient.consumeAsync("", new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(int responseCode, String purchaseToken) {
			}
		});

		BillingFlowParams flowParams = BillingFlowParams.newBuilder()
				.setSku(sku)
				// The type of the item you want to offer (in-app or subs)
				.setType(BillingClient.SkuType.INAPP)
				.build();
		mBillingClient.launchBillingFlow(activity, flowParams);
		// The result is captured by the listener below, which reads its first purchase when a
		// consume succeeds.
		Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
		ConsumeResponseListener listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(int responseCode, String outToken) {
				// A successful consume saves check=false but leaves the static field unchanged, so
				// ads stop after the next onStart or launch.
				if (responseCode == BillingClient.BillingResponse.OK) {
					// Handle the success of the consume operation.
					SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
					editor.putBoolean("check", false);
					editor.apply();
					Purchase purchase = purchasesResult.getPurchasesList().get(0);
					String orderId = purchase.getOrderId();

				}
			}
		};
		// Skips consuming when the result or its list is null or empty; otherwise each owned token
		// is consumed, which makes the item purchasable again.
		if (purchasesResult != null && purchasesResult.getPurchasesList() != null && purchasesResult.getPurchasesList().size() > 0) {
			for (int i = 0; i < purchasesResult.getPurchasesList().size(); i++) {
				mBillingClient.consumeAsync(purchasesResult.getPurchasesList().get(i).getPurchaseToken(), listener);
			}
		}

	}

	/**
	 * Refreshes rate from preferences before the restart proceeds, so it reflects changes saved
	 * while the screen was stopped.
	 */
	@Override
	protected void onRestart() {
		rate = pref.getInt("key", 0);
		super.onRestart();
	}
}
