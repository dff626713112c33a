/*
 * Builds a dressed character out of stacked sprites, one per dressing type, on a transparent 480
 * by 800 layer. On construction it reads the selected item of each type from the shared
 * SharedGameData singleton and uses it to make and place the sprites. It then hides each sprite
 * whose entry in dressItemUsedMap is not marked used. Later, updateCharacterDressItem swaps one
 * sprite's image, marks that type used in the same shared map, and plays a shine particle effect
 * at the sprite's centre. Stacking is set by the z-order constants.
 */
package com.alrenor.star.girl.cover.layers;

import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.model.DressingItem;
import com.alrenor.star.girl.cover.util.ParticleShine;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Frame;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYColor3B;

public class GameCharacterLayer extends ColorLayer
{
	/**
	 * One sprite per dressing type, each assigned only in addGameCharacterViews. Later changes
	 * swap their frames instead of replacing them, so these references stay valid for the layer's
	 * life.
	 */
	private Sprite skinSprite, glovesSprite, shoesSprite, clipSprite,
					dressSprite, eyeShadeSprite, lipstickSprite, jewellerySprite,
					hairSprite, bagSprite, hatSprite;

	/**
	 * Content size of the layer. Sprite positions come from item data and are not clamped to it.
	 */
	private final int MAX_CHARACTER_WIDTH = 480;
	private final int MAX_CHARACTER_HEIGHT = 800;

	/**
	 * Higher z-orders draw on top: skin is at the bottom and bag at the top. Eye shade and
	 * lipstick share ZORDER_FACE_ITEM, so these values don't decide which of the two is in front.
	 */
	private final int ZORDER_SKIN = 1;
	private final int ZORDER_SHOES = 2;
	private final int ZORDER_GLOVES = 3;
	private final int ZORDER_DRESS = 4;
	private final int ZORDER_FACE_ITEM = 5;
	private final int ZORDER_JEWELLERY = 6;
	private final int ZORDER_HAIR = 7;
	private final int ZORDER_CLIP = 8;
	private final int ZORDER_HAT = 9;
	private final int ZORDER_BAG = 10;

	public GameCharacterLayer()
	{
		setContents();
	}

	private void setContents()
	{
		// The color is set, but alpha 0 makes the layer's fill invisible, so only the sprites
		// show.
		setColor(WYColor3B.make(215, 155, 55));
		setAlpha(0);
		setContentSize(MAX_CHARACTER_WIDTH, MAX_CHARACTER_HEIGHT);
		addGameCharacterViews();
	}

	private void addGameCharacterViews()
	{
		// Each block repeats the same steps for one type. getSelectedDressItem must return a
		// non-null item for every one of these type keys, or the next line throws. The item
		// position is treated as the image's corner with the lowest x and y, while setPosition
		// places the centre, hence the half-size offsets. For example, an item at (100, 200) with
		// a 60 by 40 image lands at (130, 220).
		DressingItem item = SharedGameData.getInstance().getSelectedDressItem("bag");
		bagSprite = Sprite.make(item.getImageResourceId());
		bagSprite.setPosition(item.getPositionX() + bagSprite.getWidth()/2,
							item.getPositionY() + bagSprite.getHeight()/2);
		addChild(bagSprite);
		bagSprite.autoRelease(true);
		bagSprite.setZOrder(ZORDER_BAG);

		item = SharedGameData.getInstance().getSelectedDressItem("hat");
		hatSprite = Sprite.make(item.getImageResourceId());
		hatSprite.setPosition(item.getPositionX() + hatSprite.getWidth()/2,
							item.getPositionY() + hatSprite.getHeight()/2);
		addChild(hatSprite);
		hatSprite.autoRelease(true);
		hatSprite.setZOrder(ZORDER_HAT);

		item = SharedGameData.getInstance().getSelectedDressItem("clip");
		clipSprite = Sprite.make(item.getImageResourceId());
		clipSprite.setPosition(item.getPositionX() + clipSprite.getWidth()/2,
							item.getPositionY() + clipSprite.getHeight()/2);
		addChild(clipSprite);
		clipSprite.autoRelease(true);
		clipSprite.setZOrder(ZORDER_CLIP);

		item = SharedGameData.getInstance().getSelectedDressItem("hair");
		hairSprite = Sprite.make(item.getImageResourceId());
		hairSprite.setPosition(item.getPositionX() + hairSprite.getWidth()/2,
							item.getPositionY() + hairSprite.getHeight()/2);
		addChild(hairSprite);
		hairSprite.autoRelease(true);
		hairSprite.setZOrder(ZORDER_HAIR);

		item = SharedGameData.getInstance().getSelectedDressItem("jewellery");
		jewellerySprite = Sprite.make(item.getImageResourceId());
		jewellerySprite.setPosition(item.getPositionX() + jewellerySprite.getWidth()/2,
							item.getPositionY() + jewellerySprite.getHeight()/2);
		addChild(jewellerySprite);
		jewellerySprite.autoRelease(true);
		jewellerySprite.setZOrder(ZORDER_JEWELLERY);

		item = SharedGameData.getInstance().getSelectedDressItem("eyeShade");
		eyeShadeSprite = Sprite.make(item.getImageResourceId());
		eyeShadeSprite.setPosition(item.getPositionX() + eyeShadeSprite.getWidth()/2,
							item.getPositionY() + eyeShadeSprite.getHeight()/2);
		addChild(eyeShadeSprite);
		eyeShadeSprite.autoRelease(true);
		eyeShadeSprite.setZOrder(ZORDER_FACE_ITEM);

		item = SharedGameData.getInstance().getSelectedDressItem("lipstick");
		lipstickSprite = Sprite.make(item.getImageResourceId());
		lipstickSprite.setPosition(item.getPositionX() + lipstickSprite.getWidth()/2,
							item.getPositionY() + lipstickSprite.getHeight()/2);
		addChild(lipstickSprite);
		lipstickSprite.autoRelease(true);
		lipstickSprite.setZOrder(ZORDER_FACE_ITEM);

		item = SharedGameData.getInstance().getSelectedDressItem("dress");
		dressSprite = Sprite.make(item.getImageResourceId());
		dressSprite.setPosition(item.getPositionX() + dressSprite.getWidth()/2,
							item.getPositionY() + dressSprite.getHeight()/2);
		addChild(dressSprite);
		dressSprite.autoRelease(true);
		dressSprite.setZOrder(ZORDER_DRESS);

		item = SharedGameData.getInstance().getSelectedDressItem("gloves");
		glovesSprite = Sprite.make(item.getImageResourceId());
		glovesSprite.setPosition(item.getPositionX() + glovesSprite.getWidth()/2,
							item.getPositionY() + glovesSprite.getHeight()/2);
		addChild(glovesSprite);
		glovesSprite.autoRelease(true);
		glovesSprite.setZOrder(ZORDER_GLOVES);

		item = SharedGameData.getInstance().getSelectedDressItem("shoes");
		shoesSprite = Sprite.make(item.getImageResourceId());
		shoesSprite.setPosition(item.getPositionX() + shoesSprite.getWidth()/2,
							item.getPositionY() + shoesSprite.getHeight()/2);
		addChild(shoesSprite);
		shoesSprite.autoRelease(true);
		shoesSprite.setZOrder(ZORDER_SHOES);

		// Skin is made like the rest but is not listed in updateDressingItemsVisibility, so it
		// keeps the sprite's initial visibility.
		item = SharedGameData.getInstance().getSelectedDressItem("skin");
		skinSprite = Sprite.make(item.getImageResourceId());
		skinSprite.setPosition(item.getPositionX() + skinSprite.getWidth()/2,
							item.getPositionY() + skinSprite.getHeight()/2);
		addChild(skinSprite);
		skinSprite.autoRelease(true);
		skinSprite.setZOrder(ZORDER_SKIN);

		// Must run after all sprite fields are assigned, since it dereferences ten of them.
		updateDressingItemsVisibility();
	}
	
	/**
	 * Shows or hides ten of the eleven sprites from the isUsed flags in dressItemUsedMap. Each of
	 * the ten type keys must be present in the map, since a null from get would throw here.
	 */
	private void updateDressingItemsVisibility()
	{
		shoesSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("shoes").isUsed);
		glovesSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("gloves").isUsed);
		dressSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("dress").isUsed);
		eyeShadeSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("eyeShade").isUsed);
		lipstickSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("lipstick").isUsed);
		jewellerySprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("jewellery").isUsed);
		hairSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("hair").isUsed);
		clipSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("clip").isUsed);
		hatSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("hat").isUsed);
		bagSprite.setVisible(SharedGameData.getInstance().dressItemUsedMap.get("bag").isUsed);
	}
	
	/**
	 * Applies a chosen item to the character: records it as used, swaps the matching sprite's
	 * image, re-places and shows that sprite, then plays particles at its centre.
	 */
	public void updateCharacterDressItem(DressingItem item)
	{
		// A fresh sprite, released automatically, is made only to take its frame, which replaces
		// the frame of the existing sprite.
		Frame frame = ((Sprite) Sprite.make(item.getImageResourceId()).autoRelease()).makeFrame();
		// The used-map update happens before the type match and uses the type string exactly as
		// given. The type must therefore be a key in dressItemUsedMap, even though the branches
		// below compare ignoring case.
		updateUsedDressingItem(item.getType(), item.getId());
		
		// These stay 0 if no branch matches, for example for a skin item. In that case the map is
		// still updated, but no sprite changes and the particles appear at the layer's origin.
		float particleX = 0, particleY = 0;
		
		// In every branch the position is set after setDisplayFrame, so the half-size offset is
		// read from the sprite once the new frame is applied. setVisible(true) undoes any hiding
		// done by updateDressingItemsVisibility.
		if(item.getType().equalsIgnoreCase("shoes"))
		{
			shoesSprite.setDisplayFrame(frame);
			shoesSprite.setPosition(item.getPositionX() + shoesSprite.getWidth()/2,
								item.getPositionY() + shoesSprite.getHeight()/2);
			shoesSprite.setVisible(true);
			// The sprite's centre, which is the point where showParticles places the effect.
			particleX = shoesSprite.getPositionX();
			particleY = shoesSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("gloves"))
		{
			glovesSprite.setDisplayFrame(frame);
			glovesSprite.setPosition(item.getPositionX() + glovesSprite.getWidth()/2,
								item.getPositionY() + glovesSprite.getHeight()/2);
			glovesSprite.setVisible(true);
			particleX = glovesSprite.getPositionX();
			particleY = glovesSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("dress"))
		{
			dressSprite.setDisplayFrame(frame);
			dressSprite.setPosition(item.getPositionX() + dressSprite.getWidth()/2,
								item.getPositionY() + dressSprite.getHeight()/2);
			dressSprite.setVisible(true);
			particleX = dressSprite.getPositionX();
			particleY = dressSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("eyeShade"))
		{
			eyeShadeSprite.setDisplayFrame(frame);
			eyeShadeSprite.setPosition(item.getPositionX() + eyeShadeSprite.getWidth()/2,
								item.getPositionY() + eyeShadeSprite.getHeight()/2);
			eyeShadeSprite.setVisible(true);
			particleX = eyeShadeSprite.getPositionX();
			particleY = eyeShadeSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("lipstick"))
		{
			lipstickSprite.setDisplayFrame(frame);
			lipstickSprite.setPosition(item.getPositionX() + lipstickSprite.getWidth()/2,
								item.getPositionY() + lipstickSprite.getHeight()/2);
			lipstickSprite.setVisible(true);
			particleX = lipstickSprite.getPositionX();
			particleY = lipstickSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("jewellery"))
		{
			jewellerySprite.setDisplayFrame(frame);
			jewellerySprite.setPosition(item.getPositionX() + jewellerySprite.getWidth()/2,
								item.getPositionY() + jewellerySprite.getHeight()/2);
			jewellerySprite.setVisible(true);
			particleX = jewellerySprite.getPositionX();
			particleY = jewellerySprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("hair"))
		{
			hairSprite.setDisplayFrame(frame);
			hairSprite.setPosition(item.getPositionX() + hairSprite.getWidth()/2,
								item.getPositionY() + hairSprite.getHeight()/2);
			hairSprite.setVisible(true);
			particleX = hairSprite.getPositionX();
			particleY = hairSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("clip"))
		{
			clipSprite.setDisplayFrame(frame);
			clipSprite.setPosition(item.getPositionX() + clipSprite.getWidth()/2,
								item.getPositionY() + clipSprite.getHeight()/2);
			clipSprite.setVisible(true);
			particleX = clipSprite.getPositionX();
			particleY = clipSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("hat"))
		{
			hatSprite.setDisplayFrame(frame);
			hatSprite.setPosition(item.getPositionX() + hatSprite.getWidth()/2,
								item.getPositionY() + hatSprite.getHeight()/2);
			hatSprite.setVisible(true);
			particleX = hatSprite.getPositionX();
			particleY = hatSprite.getPositionY();
		}
		else if(item.getType().equalsIgnoreCase("bag"))
		{
			bagSprite.setDisplayFrame(frame);
			bagSprite.setPosition(item.getPositionX() + bagSprite.getWidth()/2,
								item.getPositionY() + bagSprite.getHeight()/2);
			bagSprite.setVisible(true);
			particleX = bagSprite.getPositionX();
			particleY = bagSprite.getPositionY();
		}
		
		showParticles(particleX, particleY);
	}

	/**
	 * Marks the type as used and stores the chosen item's id in the shared entry. A type missing
	 * from the map throws NullPointerException on get(type).
	 */
	private void updateUsedDressingItem(String type, String id)
	{
		SharedGameData.getInstance().dressItemUsedMap.get(type).isUsed = true;
		SharedGameData.getInstance().dressItemUsedMap.get(type).id = id;
	}
	
	/**
	 * Adds a new shine particle system at the given layer coordinates. Z-order 50 keeps it above
	 * every dressing sprite, whose highest z-order is 10. Each call adds another system as a child
	 * of this layer.
	 */
	private void showParticles(float x, float y)
	{
		ParticleSystem particles = ParticleShine.make();
		particles.setPosition(x, y);
		addChild(particles, 50);
		particles.autoRelease(true);
	}
}
