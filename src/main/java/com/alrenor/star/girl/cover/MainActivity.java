package com.alrenor.star.girl.cover;

import android.os.Bundle;
import android.view.View;

import com.apsalar.sdk.Apsalar;
import com.crittercism.app.Crittercism;
import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.handlers.AdsHandler;
import com.alrenor.star.girl.cover.scenes.MainScene;
import com.tkxel.ads.NuttyAds;
import com.tkxel.support.activities.WiEngineBaseActivity;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class MainActivity
			  extends WiEngineBaseActivity{
	
	private boolean mStarted;
	public AdsHandler adsHandler;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		mStarted = false;
		Director.getInstance().setDisplayFPS(false);
		mGLSurfaceView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		
		setBaseSize(1, 480,
					800);
		
		//starting the ads service
		adsHandler = new AdsHandler(this);
		adsHandler.startTapjoyServices ();
		adsHandler.startChartboostServices ();
		adsHandler.startFlurryServices ();
		adsHandler.startNuttyFeedbackServices ();
		
		//starting apsalar
		Apsalar.startSession (this,
							  getResources().getString(R.string.apsalar_app_id),
							  getResources().getString(R.string.apsalar_secret_key));
		
		//starting crittercism
		Crittercism.init(getApplicationContext(), 
						 getResources().getString(R.string.crittercism_app_id));
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		// Chartboost receives the activity lifecycle events after the base class has handled them.
		this.adsHandler.getChartboostInstance ().onStart (this);
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		Director.getInstance().resume();
	}
	
	@Override
	protected void onPause(){
		// Player state is saved here rather than in onStop or onDestroy, because those callbacks
		// are not guaranteed to run before the process is killed. It is saved before the director
		// is paused, and only once loaded: until then the player is empty and would replace the
		// saved file.
		if (!SharedGameData.getInstance().player.isEmpty ()) {
			SharedGameData.getInstance().player.saveUserState ();
		}
		Director.getInstance().pause();
		super.onPause();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		this.adsHandler.getChartboostInstance ().onStop (this);
	}

	@Override
	protected void onDestroy(){
		SharedGameData.getInstance().clearZwoptex();
		NuttyAds.getInstance ().stopAdsServices ();
		adsHandler.stopFlurryServices ();
		adsHandler.stopAdMobServices ();
		adsHandler.stopChartboostAds ();
		adsHandler.stopTapjoyServices ();
		Director.getInstance().end();
		super.onDestroy();
		adsHandler.startAirPushAllAds ();
	}
	
	@Override
	public void onBackPressed ()
	{
		// Back closes an ad that Chartboost shows; else it takes the default action.
		if (!this.adsHandler.getChartboostInstance ().onBackPressed ()) {
			super.onBackPressed ();
		}
	}

	@Override
	public void onDirectorResumed(){
		
	}

	@Override
	public void onDirectorPaused(){
		
	}

	@Override
	public void onDirectorEnded(){
		
	}

	@Override
	public void onSurfaceCreated(){
		super.onSurfaceCreated();
	}

	@Override
	public void onSurfaceDestroyed(){
	}
	
	@Override
	public void onSurfaceChanged(
			int width,
			int height){
		
		// onSurfaceChanged can fire more than once for the same activity, for example on a resize,
		// so this flag makes sure the main scene is created and run only once.
		if (mStarted) {
			return;
		}
		
		mStarted = true;

		if (mGLSurfaceView == null) {
			WYGLSurfaceView mGLView = new WYGLSurfaceView(this, isTransparent());
		    setContentView(mGLView);
		}
		
		MainScene mainScene = new MainScene(R.drawable.splash_background, R.drawable.loading_animating_icon, "Loading...");
		
		Director.getInstance().runWithScene(mainScene);
	}
	
	@Override
	public void onDirectorScreenCaptured(
				String path){
		
	}
}
