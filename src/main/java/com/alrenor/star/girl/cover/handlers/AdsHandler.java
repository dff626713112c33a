/*
 * Wraps the ad, offer-wall, analytics and feedback SDKs behind one object built with the main
 * activity, so game code can start, show and stop each service with a single call. Each service
 * keeps its handle in a field (banner view, LeadBolt controller, Airpush, Chartboost) or is
 * reached through the SDK's singleton. Work that touches views is posted with runOnUiThread, so
 * these methods can be called from the game thread. Chartboost methods other than
 * getChartboostInstance use the chartboost field directly and need startChartboostServices to have
 * run first. setGravity acts only after showAdMobServices has created a banner.
 */
package com.alrenor.star.girl.cover.handlers;

import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.RMjDRvkz.xGRcIwJl108606.Airpush;
import com.apsalar.sdk.Apsalar;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.alrenor.star.girl.cover.MainActivity;
import com.alrenor.star.girl.cover.R;
import com.alrenor.star.girl.cover.data.SharedGameData;
import com.pad.android.iappad.AdController;
import com.pad.android.listener.AdListener;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyLog;
import com.tkxel.ads.NuttyAds;
import com.tkxel.ads.NuttyFeedback;
import com.tkxel.ads.dialog.AdsEarnedRewardDialog;
import com.tkxel.ads.listeners.AdsEarnedRewardListener;
import com.tkxel.ads.listeners.AdsOfferwallEventListener;
import com.tkxel.ads.listeners.AdsOverlayClickListener;
import com.tkxel.ads.listeners.FeedbackEventListener;
import com.tkxel.ads.listeners.FeedbackRatingsEventListener;
import com.wiyun.engine.nodes.Director;

import java.util.EventListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the Tapjoy display-ad responses and earned-point callbacks itself, which is why
 * startTapjoyServices and showTapjoyBannerAd pass this.
 */
public class AdsHandler implements TapjoyEarnedPointsNotifier, TapjoyDisplayAdNotifier, EventListener {

	/**
	 * Banner positions accepted by setGravity; any other value leaves the banner's current gravity
	 * as it is, because the switch has no default.
	 */
	public static final int GRAVITY_TOP_CENTER		= 1;
	public static final int GRAVITY_BOTTOM_CENTER	= 2;
	public static final int GRAVITY_TOP_LEFT		= 3;
	public static final int GRAVITY_TOP_RIGHT		= 4;
	public static final int GRAVITY_BOTTOM_LEFT		= 5;
	public static final int GRAVITY_BOTTOM_RIGHT	= 6;
	
	public boolean showMiddleInterstitial;
	private MainActivity activity;
    private Airpush airpush;
    public final String TAG = "ADS_HANDLER";
    
    /* AdMob banner ads */
    private AdView adView;

	/* LeadBolt interstitial ads */
    private AdController controller;
    
	/**
	 * LeadBolt placement IDs, one per screen-width band; startLeadBoltServices picks among them by
	 * pixel width.
	 */
	private final String LEADBOLT_ID_320 = "910774115";
	private final String LEADBOLT_ID_468 = "439716589";
	private final String LEADBOLT_ID_640 = "532343296";
	private final String LEADBOLT_ID_720 = "525610505";
	
	/* Chartboost interstitial ads */
	private Chartboost chartboost;
	
    public AdsHandler(MainActivity activity) {
    	this.activity = activity;
    }
    
    /* AdMob banner ads */
    public void showAdMobServices() {
    	activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// An earlier banner is destroyed and taken off the screen before another is added.
				if(adView!=null) {
					adView.destroy();
					((ViewGroup) adView.getParent()).removeView(adView);
				}
				// The banner is built with the AdMob ID string resource and placed bottom-center
				// in a wrap-content slot laid over the activity content.
				adView = new AdView(activity, AdSize.BANNER, activity.getResources().getString(R.string.admob_app_id));
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);
				activity.addContentView(adView, params);
				AdRequest adRequest = new AdRequest();
				adView.loadAd(adRequest);
			}
		});
    }
    
    /**
     * Only destroys the banner: the view stays attached and the field keeps it, so the next
     * showAdMobServices call is what detaches it.
     */
    public void stopAdMobServices() {
    	activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(adView!=null) {
					adView.destroy();
				}
			}
		});
    }
    
    public void setGravity(final int gravity) {
        // The null check runs on the calling thread, before the runnable is posted.
        if(adView!=null) {
        	activity.runOnUiThread(new Runnable() {
    			
				@Override
				public void run() {
		    		// The cast holds because showAdMobServices added the banner through
		    		// addContentView with FrameLayout.LayoutParams.
		    		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
		    		switch (gravity) {
		    		case GRAVITY_BOTTOM_LEFT:
		    			params.gravity = Gravity.BOTTOM | Gravity.LEFT;
		    			break;
		    		case GRAVITY_BOTTOM_RIGHT:
		    			params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		    			break;
		    		case GRAVITY_BOTTOM_CENTER:
		    			params.gravity = Gravity.BOTTOM | Gravity.CENTER;
		    			break;
		    		case GRAVITY_TOP_LEFT:
		    			params.gravity = Gravity.TOP | Gravity.LEFT;
		    			break;
		    		case GRAVITY_TOP_RIGHT:
		    			params.gravity = Gravity.TOP | Gravity.RIGHT;
		    			break;
		    		case GRAVITY_TOP_CENTER:
		    			params.gravity = Gravity.TOP | Gravity.CENTER;
		    			break;
		    		}
		    		// Setting the changed params back makes the view lay out again with the new
		    		// gravity.
		    		adView.setLayoutParams(params);
				}
			});
        }
    }
    
    /* LeadBolt interstitial ads */
    public void startLeadBoltServices() {
    	// Metrics are read on the calling thread and captured as final for the runnable.
    	final DisplayMetrics dm =  new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        
    	activity.runOnUiThread(new Runnable() {
		
			@Override
			public void run() {
		    	String id = LEADBOLT_ID_320;
		    	int width = dm.widthPixels;
		    	// Picks the largest band the width reaches: a 600-pixel-wide screen fails the 720
		    	// and 640 tests, passes 468 and gets LEADBOLT_ID_468; anything below 468 keeps the
		    	// 320 ID.
		    	if(width >= 720) {
		    		id = LEADBOLT_ID_720;
				} else if(width >= 640) {
					id = LEADBOLT_ID_640;
				} else if(width >= 468) {
					id = LEADBOLT_ID_468;
				}
				// Every listener callback is empty, so load failures, clicks and closes are not
				// acted on here.
				controller = new AdController(activity, id, new AdListener() {
					
					@Override
					public void onAdResumed() {
					}
					
					@Override
					public void onAdProgress() {
					}
					
					@Override
					public void onAdPaused() {
					}
					
					@Override
					public void onAdLoaded() {
					}
					
					@Override
					public void onAdHidden() {
					}
					
					@Override
					public void onAdFailed() {
					}
					
					@Override
					public void onAdCompleted() {
					}
					
					@Override
					public void onAdClosed() {
					}
					
					@Override
					public void onAdClicked() {
					}
					
					@Override
					public void onAdAlreadyCompleted() {
					}
					
				});
				controller.setAsynchTask(true);
				controller.loadAd();
			}
		});
    }
    
	/* AirPush Services */
	public void startAirPushSmartAds() {
		
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		    	try {
		    		// The Airpush instance is created on first use and shared with
		    		// startAirPushAllAds.
		    		if(airpush==null) {
		    			airpush = new Airpush(activity);
		    		}
		    		airpush.startSmartWallAd();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public void startAirPushAllAds() {
		
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		    	try {
		    		if(airpush==null) {
		    			airpush = new Airpush(activity);
		    		}
		    		airpush.startSmartWallAd();
		    		// Beyond startAirPushSmartAds, this also starts push notification ads, passing
		    		// false.
		    		airpush.startPushNotification(false);
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		});
	}
    
    /* Chartboost interstitial ads */
    private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
		/*
		 * Called before requesting an interstitial.
		 */
		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}
		
		/*
		 * Called when an interstitial has been received; always allow it to be displayed.
		 */
		@Override
		public boolean shouldDisplayInterstitial(String location) {
			return true;
		}
		
		/*
		 * Called after an interstitial has been displayed on the screen.
		 */
		@Override
		public void didShowInterstitial(String location) {
		}
		
		/*
		 * Called after an interstitial has been loaded and cached.
		 */
		@Override
		public void didCacheInterstitial(String location) {
		}
		
		/*
		 * Called after an interstitial has failed to load.
		 */
		@Override
		public void didFailToLoadInterstitial(String location) {
		}
		
		/*
		 * Called when an interstitial is dismissed; caches the next one for the same location.
		 */
		@Override
		public void didDismissInterstitial(String location) {
			loadChartboostAds(location);
		}
		
		/*
		 * Called when an interstitial has been closed.
		 */
		@Override
		public void didCloseInterstitial(String location) {
		}
		
		/*
		 * Called when an interstitial has been clicked.
		 */
		@Override
		public void didClickInterstitial(String location) {
		}
		
		/*
		 * Called before requesting more apps.
		 */
		@Override
		public boolean shouldRequestMoreApps() {
			return true;
		}
		
		/*
		 * Called before requesting more apps to decide whether a loading view is shown.
		 */
		
		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true;
		}
		
		/*
		 * Called before the more apps page is displayed; always allow it.
		 */
		
		@Override
		public boolean shouldDisplayMoreApps() {
			return true;
		}
		
		/*
		 * Called after a more apps page has been loaded and cached.
		 */
		@Override
		public void didCacheMoreApps() {
		}
		
		/*
		 * Called when a more apps page is dismissed.
		 */
		@Override
		public void didDismissMoreApps() {
		}
		
		/*
		 * Called when a more apps page has been clicked.
		 */
		@Override
		public void didClickMoreApps() {
		}
		
		/*
		 * Called when a more apps page has been closed.
		 */
		@Override
		public void didCloseMoreApps() {
		}
		
		/*
		 * Called after a more apps page has failed to load.
		 */
		@Override
		public void didFailToLoadMoreApps() {
		}
		
		/*
		 * Called after a more apps page has been shown on the screen.
		 */
		@Override
		public void didShowMoreApps() {
		}
	};
    
    public void startChartboostServices() {
    	// The SDK's shared instance is set up with the app ID and signature string resources and
    	// this handler's delegate, whose dismissal callback re-caches ads.
    	chartboost = Chartboost.sharedChartboost();
    	chartboost.onCreate(activity, activity.getResources().getString(R.string.chartboost_app_id), 
    					activity.getResources().getString(R.string.chartboost_app_signature), 
    					chartBoostDelegate);
    	chartboost.startSession();
    }
    
    public Chartboost getChartboostInstance() {
    	// The session is started on the first call; later calls return the stored instance.
    	if(chartboost==null) {
    		startChartboostServices();
    	}
    	return chartboost;
    }
    
    public void loadChartboostAds() {
    	// A cache request is made only when no interstitial is held for the default location.
    	if(!chartboost.hasCachedInterstitial()) {
    		chartboost.cacheInterstitial();
    	}
    }
    
    public void loadChartboostAds(String location) {
    	// Also called by the delegate after each dismissal, which keeps the next interstitial for
    	// that location loading.
    	if(!chartboost.hasCachedInterstitial(location)) {
    		chartboost.cacheInterstitial(location);
    	}
    }
    
    public void showChartBoostInterstitial() {
    	// Shows only an ad that is already cached; with none cached the call does nothing and
    	// starts no load.
    	if(chartboost.hasCachedInterstitial()){
    		chartboost.showInterstitial();
    	}
    }
    
    public void showChartBoostInterstitial(String location) {
    	if(chartboost.hasCachedInterstitial(location)){
    		chartboost.showInterstitial(location);
    	}
    }

    public void showChartBoostMoreApps(){
    	chartboost.showMoreApps();
    }
    
    public void stopChartboostAds() {
    	chartboost.clearCache();
    }
    
	/* Nutty Ads Services */
	public void startNuttyAdsServices() {
		NuttyAds.getInstance().enableLogging(false);
	    // Offer-wall events reach Apsalar as '>'-separated names: an install of an offer named X
	    // logs OFFER>INSTALL>X, and only clicks add the message ID.
	    NuttyAds.getInstance().setAdsOfferwallEventListener(new AdsOfferwallEventListener() {
	    	
	    	@Override
	    	public void onOfferAdUninstalled(String adName, String messageId) {
	    		Apsalar.event("OFFER>UNINSTALL>"+adName);
	    	}
	    	
	    	@Override
	    	public void onOfferAdInstalled(String adName, String messageId) {
	    		Apsalar.event("OFFER>INSTALL>"+adName);
	    	}
	    	
	    	@Override
	    	public void onOfferAdClicked(final String adName, final String messageId) {
	    		Apsalar.event("OFFER>CLICK>"+adName+">"+messageId);
	    	}
	    });
	    
	    NuttyAds.getInstance().getEarnedRewardPoints(activity, new AdsEarnedRewardListener() {
			
			@Override
			public void earnedRewardPoints(final int value) {
				// The dialog must be shown on the UI thread, so both the dialog and the coin
				// credit are posted there.
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						new AdsEarnedRewardDialog("You have Earned <b><font color='red'>"+value+" More Coins</font></b> by installing Sample Studio", activity).show();
						// For a value of 50 the dialog reads 50 More Coins and totalVC grows by
						// 50; game code sees the new total only after the posted runnable has run.
						SharedGameData.getInstance().player.totalVC += value;
					}
				});
			}
		});
	    
	    // Overlay ads are loaded with the application context, while showOverlayNuttyAd later
	    // shows them in the activity.
	    NuttyAds.getInstance().loadOverlayAds(activity.getApplicationContext(), "http://adnetwork.example/AdNetwork/getAds.php?key=YOUR_AD_NETWORK_KEY", 1);
	    
	}
	
	public void startNuttyOfferAdsService() {
		// The click is logged before the offer wall is requested, so it is recorded whatever the
		// load does.
		Apsalar.event("MainMenu>MoreCoins>Click");
		NuttyAds.getInstance().loadOfferwallAds(activity, "http://adnetwork.example/AdNetwork/getAds.php?key=YOUR_AD_NETWORK_KEY", 1);
	}
	
	/**
	 * Reaches the activity through the Director's context cast to MainActivity rather than the
	 * field, so that context must be this activity.
	 */
	public void showOverlayNuttyAd() {
    	((MainActivity)Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				NuttyAds.getInstance().showOverlayAd(((MainActivity)Director.getInstance().getContext()), new AdsOverlayClickListener() {
					
					@Override
					public void onClick(int adId, String adName) {
						Apsalar.event("Ad>"+adName);
					}
				});
			}
		});
	}
	
	/* Tapjoy Services */
	public void startTapjoyServices() {
		TapjoyLog.enableLogging(false);
	    // Connects with the app ID and secret key string resources, then registers this handler as
	    // the earned-points notifier.
	    TapjoyConnect.requestTapjoyConnect(activity.getApplicationContext(), activity.getResources().getString(R.string.tapjoy_app_id), activity.getResources().getString(R.string.tapjoy_secret_key));
	  //Earned Tap Points Notifier
	    TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
	}
	
	public void resumeTapjoyServices() {
		//Enable display ad auto refresh
		TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(true);
	}
	
	public void pauseTapjoyServices() {
		//Disable display ad auto refresh
	    TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(false);
	}
	
	public void stopTapjoyServices() {
	    TapjoyConnect.getTapjoyConnectInstance().sendShutDownEvent();
	}
	
	//Retrieve a display ad with the non-rewarded currency ID
	public void showTapjoyBannerAd() {
		//Set the size of the display ad requested
		DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // Screens 768 pixels or wider request 768x90, and all narrower ones request 640x100; a
        // 720-pixel screen gets 640x100, which getDisplayAdResponse then shrinks to fit.
        if(width >= 768) {
        	TapjoyConnect.getTapjoyConnectInstance().setDisplayAdSize("768x90");
        } else {
        	TapjoyConnect.getTapjoyConnectInstance().setDisplayAdSize("640x100");
        }

		//Enable display ad auto refresh
		TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(true);
		
	    // The result comes back through getDisplayAdResponse or getDisplayAdResponseFailed on this
	    // handler.
	    TapjoyConnect.getTapjoyConnectInstance().getDisplayAdWithCurrencyID(activity.getResources().getString(R.string.tapjoy_nonrewarded_id), this);
	    
	}
	
	/**
	 *  Interface delegate for Display Ad
	 */
	@Override
	public void getDisplayAdResponse(final View adView) {
		// The SDK delivers the view through this callback, and adding it to the layout has to
		// happen on the UI thread.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				int ad_width = adView.getLayoutParams().width;
				int ad_height = adView.getLayoutParams().height;
				DisplayMetrics displayMetrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				int screen_width = displayMetrics.widthPixels;
				// The width is clamped to the ad's own width, so the ad can shrink but never grow.
				if(screen_width > ad_width) {
					screen_width = ad_width;
				}
				// The height keeps the aspect ratio using integer math: a 640x100 ad on a
				// 480-pixel screen becomes 480 by 480*100/640 = 75 pixels, bottom-centered.
				FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(screen_width, screen_width*ad_height/ad_width, Gravity.BOTTOM | Gravity.CENTER);
				activity.addContentView(adView, adParams);
			}
		});
	}
	
	@Override
	public void getDisplayAdResponseFailed(String error) {
		
	}

	@Override
	public void earnedTapPoints(int amount) {
		
	}

	/**
	 * Wraps one name/value pair in a JSONObject sent with the event; if put throws JSONException,
	 * the event is not sent and nothing is reported.
	 */
	public void sendApsalarEvent(String jsonName, Object jsonValue, String apsalarString) {
		JSONObject apsalarJSON = null;
		try {
			apsalarJSON = new JSONObject();
			apsalarJSON.put(jsonName, jsonValue);
			Apsalar.event(apsalarString, apsalarJSON);
		} catch (JSONException ex) {}
	}
	
	public void startFlurryServices() {
		/* Initializing Flurry Services */
	    FlurryAgent.onStartSession(activity, Director.getInstance().getContext().getResources().getString(R.string.flurry_api_key));
	    FlurryAgent.setLogEnabled(true);
	    String versionName = null;
		try {
			// The version name comes from the package manager for the engine context's own
			// package; if the lookup fails, the stack trace is printed and setVersionName receives
			// null.
			versionName = Director.getInstance().getContext().getPackageManager().getPackageInfo(Director.getInstance().getContext().getPackageName(), 0 ).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	    FlurryAgent.setVersionName(versionName);
	}
	
	public void stopFlurryServices() {
		// Ending the session is posted to the UI thread, whereas onStartSession runs on the
		// caller's thread.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				FlurryAgent.onEndSession(activity);
			}
		});
	}
	
	public void logFlurryEvent(String event) {
		FlurryAgent.logEvent(event);
	}
	
	/* Nutty Feedback Services */
	public void startNuttyFeedbackServices() {
		NuttyAds.getInstance().enableLogging(false);
		// Feedback is initialized with the Director's context, the same context
		// showNuttyFeedbackDialog posts through.
		NuttyFeedback.getInstance().initialize(Director.getInstance().getContext());
	}
	
	public void showNuttyFeedbackDialog() {
    	((MainActivity)Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Each of the four buttons logs its own FEEDBACK>CLICK> event; the dialog is
				// attached to the activity field even though the post goes through the Director's
				// context.
				NuttyFeedback.getInstance().showFeedbackDialog(activity, new FeedbackEventListener() {
					
					@Override
					public void onFeedbackYesButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>Yes");
					}
					
					@Override
					public void onFeedbackNoButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>No");
					}
				}, new FeedbackRatingsEventListener() {
					
					@Override
					public void onRateAppButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>RateApp");
					}

					@Override
					public void onNoThanksButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>NoThanks");
					}
				});
			}
		});
	}
	
}
