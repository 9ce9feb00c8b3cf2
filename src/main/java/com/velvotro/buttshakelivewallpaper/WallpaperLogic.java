/*
 * Builds and animates the wallpaper's sprites. The constructor loads three tiled textures and
 * builds background 0. setBackground clears the scene and then adds either one full-screen sprite
 * or two stacked half-height sprites. The velocity and tap setters each restart the animation
 * through animate. animate picks a per-frame duration from the background and velocity, and either
 * loops forever or plays a fixed loop count when tap-driven. The service calls the setters on the
 * engine's update thread.
 */
package com.velvotro.buttshakelivewallpaper;

import android.util.Log;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class WallpaperLogic {
	/**
	 * The tile grids are 6x1 for region 1 (background 0), 6 columns by 4 rows for region 2 (the
	 * top half of background 1), and 3x3 for region 3 (the bottom half).
	 */
	TiledTextureRegion mButtTextureRegion1;
	TiledTextureRegion mButtTextureRegion2;
	TiledTextureRegion mButtTextureRegion3;
	
	private ButtShakeLiveWallpaperService mLiveWallpaperService;
	// ===========================================================
	// Fields
	// ===========================================================

	private AnimatedSprite animatedbutt1 = null;
	private AnimatedSprite animatedbutt2 = null;

	private int velocity = 1;
	private int background = 0;
	private boolean animateOnTap;

	// ===========================================================
	// Constructors
	// ===========================================================

	public WallpaperLogic(
			ButtShakeLiveWallpaperService pLiveWallpaperService) {
		mLiveWallpaperService = pLiveWallpaperService;
		
		
		// All three loads share one try block, so a failure leaves the later regions null and
		// background 0 unbuilt. The error is logged, and the constructor still returns normally.
		try{
			BitmapTextureAtlas btaButtTextureRegion1 = new BitmapTextureAtlas(2048, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mButtTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(btaButtTextureRegion1, mLiveWallpaperService, "buttsprite1.jpg", 0, 0,6, 1);
			// Loading the atlas into the texture manager uploads it to GL. Without this step the
			// sprites would have no texture to draw.
			mLiveWallpaperService.mEngine.getTextureManager().loadTextures(btaButtTextureRegion1);

			BitmapTextureAtlas btaButtTextureRegion2 = new BitmapTextureAtlas(4096, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mButtTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(btaButtTextureRegion2, mLiveWallpaperService, "buttsprite2.jpg", 0, 0,6, 4);
			mLiveWallpaperService.mEngine.getTextureManager().loadTextures(btaButtTextureRegion2);

			BitmapTextureAtlas btaButtTextureRegion3 = new BitmapTextureAtlas(2048, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mButtTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(btaButtTextureRegion3, mLiveWallpaperService, "buttsprite3.jpg", 0, 0,3, 3);
			mLiveWallpaperService.mEngine.getTextureManager().loadTextures(btaButtTextureRegion3);

			setBackground(background);
		}catch (Exception ex) {
			Log.d("TEXTURE","Error inicializa textures " + ex.toString());
		}
	}
	
	// ===========================================================
	// Getters
	// ===========================================================

	public int getBackground() {
		return background;
	}
	
	// ===========================================================
	// Setters
	// ===========================================================

	public void setBackground(int background) {
		this.background = background;
		// All of the scene's children are removed, so the previous sprites disappear before the
		// new ones are attached.
		mLiveWallpaperService.mScene.detachChildren();

		// Any value other than 0 or 1 leaves the scene empty, and animate then does nothing.
		switch (background) {
		case 0:
			animatedbutt1 = new AnimatedSprite(0, 0,mButtTextureRegion1);
			animatedbutt1.setWidth(mLiveWallpaperService.CAMERA_WIDTH);
			animatedbutt1.setHeight(mLiveWallpaperService.CAMERA_HEIGHT);
			
			mLiveWallpaperService.mScene.attachChild(animatedbutt1);

			animatedbutt2 = null;
			
			// A newly created AnimatedSprite does not play until animate is called, so the stored
			// velocity is reapplied here.
			setVelocity(this.velocity);
			break;
		case 1:
			animatedbutt1 = new AnimatedSprite(0, 0,mButtTextureRegion2);
			animatedbutt1.setWidth(mLiveWallpaperService.CAMERA_WIDTH);
			// Worked example: with CAMERA_HEIGHT 800, the top sprite covers y 0 to 400 and the
			// bottom sprite starts at 400. With an odd height such as 801, integer division gives
			// 400 each, leaving the last pixel row uncovered.
			animatedbutt1.setHeight(mLiveWallpaperService.CAMERA_HEIGHT/2);
			
			mLiveWallpaperService.mScene.attachChild(animatedbutt1);

			animatedbutt2 = new AnimatedSprite(0, mLiveWallpaperService.CAMERA_HEIGHT/2,mButtTextureRegion3);
			animatedbutt2.setWidth(mLiveWallpaperService.CAMERA_WIDTH);
			animatedbutt2.setHeight(mLiveWallpaperService.CAMERA_HEIGHT/2);
			
			mLiveWallpaperService.mScene.attachChild(animatedbutt2);
			
			setVelocity(this.velocity);
			break;

		default:
			break;
		}
	}

	public boolean isAnimateOnTap() {
		return animateOnTap;
	}

	public void setAnimateOnTap(boolean animateOnTap) {
		this.animateOnTap = animateOnTap;

		// The call passes -1,-1 because there is no tap. On background 1 with tap mode on, -1 is
		// at most half the height, so the top sprite plays once as if tapped.
		animate(-1,-1);
	}

	public int getVelocity() {

		return velocity;
	}

	public void setVelocity(int velocity) {
		this.velocity = velocity;

		animate(-1,-1);
	}


	// ===========================================================
	// Methods
	// ===========================================================

	

	public void animate(int pX, int pY) {
		// Frame durations are in milliseconds: 240, 120 and 60 for slow, medium and fast. In tap
		// mode the sprite plays a fixed loop count; otherwise it loops forever. An unknown
		// velocity loops at 120 whatever the tap setting.
		if (background == 0) {

			switch (velocity) {
			case 0:// slow
				if (animateOnTap)
					animatedbutt1.animate(240, 2);
				else
					animatedbutt1.animate(240, true);

				break;
			case 1:// medium
				if (animateOnTap)
					animatedbutt1.animate(120, 2);
				else
					animatedbutt1.animate(120, true);
				break;
			case 2:// fast
				if (animateOnTap)
					animatedbutt1.animate(60, 2);
				else
					animatedbutt1.animate(60, true);
				break;
			default:
				animatedbutt1.animate(120, true);
				break;
			}
		} else if (background == 1) {

			switch (velocity) {
			case 0:// slow
				if (animateOnTap) {
					// Screen y grows downward, so with a height of 800 a tap at y=300 plays the
					// top sprite and one at y=500 plays the bottom sprite. The top sprite runs at
					// 200/100/50 ms and the bottom at 240/120/60 ms.
					if (pY <= mLiveWallpaperService.CAMERA_HEIGHT / 2) {
						animatedbutt1.animate(200, 1);
					} else {
						animatedbutt2.animate(240, 2);
					}
				} else {
					animatedbutt1.animate(200, true);
					animatedbutt2.animate(240, true);
				}
				break;
			case 1:// medium
				if (animateOnTap) {
					if (pY <= mLiveWallpaperService.CAMERA_HEIGHT / 2) {
						animatedbutt1.animate(100, 1);
					} else {
						animatedbutt2.animate(120, 2);
					}
				} else {
					animatedbutt1.animate(100, true);
					animatedbutt2.animate(120, true);
				}

				break;
			case 2:// fast
				if (animateOnTap) {
					if (pY <= mLiveWallpaperService.CAMERA_HEIGHT / 2) {
						animatedbutt1.animate(50, 1);
					} else {
						animatedbutt2.animate(60, 2);
					}
				} else {
					animatedbutt1.animate(50, true);
					animatedbutt2.animate(60, true);
				}
				break;

			default:
				animatedbutt1.animate(100, true);
				animatedbutt2.animate(120, true);
				break;
			}

		}
	}

}
