/*
 * Keeps the game's shared state in one lazily created instance: a catalog of dressing items per
 * category, the item chosen per category, the player's save data and the VC packages. Construction
 * fills the catalog from DataProvider and resets the chosen items. loadUserState then either
 * builds default ownership or reads a JSON save with Gson and unlocks owned items in the catalog.
 * Util.dressModeCurrent selects which categories a reset touches, and calculateScore turns the
 * chosen items' model numbers into a VC award for the player.
 */
package com.alrenor.star.girl.cover.data;

import android.content.Context;

import com.google.gson.Gson;
import com.alrenor.star.girl.cover.handlers.SoundsHandler;
import com.alrenor.star.girl.cover.model.DressingItem;
import com.alrenor.star.girl.cover.model.PackageDeal;
import com.alrenor.star.girl.cover.model.Player;
import com.alrenor.star.girl.cover.model.VCPackage;
import com.alrenor.star.girl.cover.util.Util;
import com.wiyun.engine.nodes.Director;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SharedGameData
{
	public static SharedGameData						instance;
	public SoundsHandler								soundsHandler;
	
	public Player										player;
	/**
	 * Keyed by the eleven category names set in setData; every lookup elsewhere uses these exact
	 * strings, and an unknown key returns null.
	 */
	public HashMap<String, ArrayList<DressingItem>>		dressItemsMap;
	/**
	 * Holds one entry per category naming the chosen item id; isDoneDressing and
	 * getSelectedDressItem expect their keys to be present.
	 */
	public HashMap<String, DressItemUsed>				dressItemUsedMap;
	public ArrayList<VCPackage>							vcPackagesList;
	
	/**
	 * The first call builds the instance, and the constructor loads all catalog data.
	 */
	public static SharedGameData getInstance()
	{
		if (instance == null)
		{
			instance = new SharedGameData();
		}
		
		return instance;
	}
	
	private SharedGameData()
	{
		super();
		this.soundsHandler = new SoundsHandler();
		this.player = new Player();
		
		setData();
	}
	
	/**
	 * The catalog must be filled before the reset below, because each default takes the first item
	 * of its category.
	 */
	private void setData()
	{
		dressItemsMap = new HashMap<String, ArrayList<DressingItem>>();
		dressItemsMap.put("skin", DataProvider.getDressItemSkinData());
		dressItemsMap.put("hair", DataProvider.getDressItemHairData());
		dressItemsMap.put("dress", DataProvider.getDressItemDressData());
		dressItemsMap.put("shoes", DataProvider.getDressItemShoesData());
		dressItemsMap.put("gloves", DataProvider.getDressItemGlovesData());
		dressItemsMap.put("eyeShade", DataProvider.getDressItemEyeshadesData());
		dressItemsMap.put("lipstick", DataProvider.getDressItemLipsticksData());
		dressItemsMap.put("jewellery", DataProvider.getDressItemJewelleryData());
		dressItemsMap.put("clip", DataProvider.getDressItemClipsData());
		dressItemsMap.put("hat", DataProvider.getDressItemHatsData());
		dressItemsMap.put("bag", DataProvider.getDressItemBagsData());
		
		dressItemUsedMap = new HashMap<String, DressItemUsed>();
		
		vcPackagesList = DataProvider.getVCPackagesList();
		
		// Setting -1 sends the reset into its final branch, which fills all eleven categories
		// rather than a subset.
		Util.dressModeCurrent = -1;
		setDefultDressUsedItems();
	}
	
	public void loadTextures()
	{
	}
	
	public void clearZwoptex()
	{
	}
	
	/**
	 * The save lives in the app's private files directory under a fixed name; with no file,
	 * default ownership is built instead.
	 */
	public void loadUserState()
	{
		Context context = Director.getInstance().getContext();
		final File file = context.getFileStreamPath("playerStateStarGirlCover");
		
		if (!file.exists())
		{
			setPlayerDefaultValues();
		}
		else
		{
			InputStream inputStream = null;
			
			try
			{
				try
				{
					inputStream = new BufferedInputStream(new FileInputStream(file));
					DataInputStream inStream = new DataInputStream(inputStream);
					String json = "";
					
					// Lines are joined without separators, which JSON tolerates because whitespace
					// between tokens is optional.
					while (inStream.available() != 0)
					{
						json += inStream.readLine();
					}
					inStream.close();
					
					Gson gson = new Gson();
					// Replaces the whole Player object, so anything holding the earlier reference
					// no longer sees updates.
					player = gson.fromJson(json, Player.class);
				}
				finally
				{
					if (inputStream != null)
					{
						inputStream.close();
					}
				}
				
				// only reached when the saved state was read successfully
				loadGameState();
			}
			catch (FileNotFoundException e)
			{
				// On an I/O failure the player keeps the fresh object from the constructor, and
				// neither defaults nor catalog unlocking are applied.
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * For each category, missing ownership is seeded first, then each catalog item whose id
	 * matches an owned id, ignoring case, is unlocked; for example, owned ["h2"] unlocks a locked
	 * h2. Items are only unlocked here, never locked.
	 */
	private void loadGameState()
	{
		Iterator<String> iter = dressItemsMap.keySet().iterator();
		while (iter.hasNext())
		{
			String key = iter.next();
			initializePlayer(key);
			
			for (int i = 0; i < dressItemsMap.get(key).size(); i++)
			{
				for (int j = 0; j < player.dressItemsIdsMap.get(key).size(); j++)
				{
					if (player.dressItemsIdsMap.get(key).get(j).equalsIgnoreCase(dressItemsMap.get(key).get(i).getId()))
					{
						dressItemsMap.get(key).get(i).setLocked(false);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Runs only when the saved list is null or empty, seeding it with the ids of catalog items
	 * that are currently unlocked; a non-empty list is left untouched.
	 */
	private void initializePlayer(String key)
	{
		if (player.dressItemsIdsMap.get(key) == null || player.dressItemsIdsMap.get(key).size() == 0)
		{
			ArrayList<String> dressItemsList = new ArrayList<String>();
			for (int i = 0; i < dressItemsMap.get(key).size(); i++)
			{
				if (dressItemsMap.get(key).get(i).isLocked() == false)
					dressItemsList.add(dressItemsMap.get(key).get(i).getId());
			}
			player.dressItemsIdsMap.put(key, dressItemsList);
		}
	}
	
	/**
	 * Clears all ownership, then seeds every category from the catalog's unlocked items.
	 */
	private void setPlayerDefaultValues()
	{
		player.packageDeal = new PackageDeal("all_items_package", "Unlock Everything", "store_unlock_everything", true, 9.99f, "Make a Package Deal to unlock everything and enjoy having Winter Season.");
		player.dressItemsIdsMap.clear();
		Iterator<String> iter = dressItemsMap.keySet().iterator();
		while (iter.hasNext())
		{
			String key = iter.next();
			initializePlayer(key);
		}
	}
	
	// Set default dressItems
	public void setDefultDressUsedItems()
	{
		// Mode 1 resets seven categories and keeps skin, clip, hat and bag. Mode 2 resets the six
		// accessory categories, mode 3 resets clip, hat and bag, and any other value resets
		// everything.
		if (Util.dressModeCurrent == 1)
		{
			dressItemUsedMap.remove("hair");
			dressItemUsedMap.remove("dress");
			dressItemUsedMap.remove("shoes");
			dressItemUsedMap.remove("gloves");
			dressItemUsedMap.remove("eyeShade");
			dressItemUsedMap.remove("lipstick");
			dressItemUsedMap.remove("jewellery");
			
			dressItemUsedMap.put("hair", getDefaultDressItemUsed("hair"));
			dressItemUsedMap.put("dress", getDefaultDressItemUsed("dress"));
			dressItemUsedMap.put("shoes", getDefaultDressItemUsed("shoes"));
			dressItemUsedMap.put("gloves", getDefaultDressItemUsed("gloves"));
			dressItemUsedMap.put("eyeShade", getDefaultDressItemUsed("eyeShade"));
			dressItemUsedMap.put("lipstick", getDefaultDressItemUsed("lipstick"));
			dressItemUsedMap.put("jewellery", getDefaultDressItemUsed("jewellery"));
			
			// Reset entries start with isUsed false, so the flags are set on the new objects after
			// they are inserted.
			dressItemUsedMap.get("hair").isUsed = true;
			dressItemUsedMap.get("dress").isUsed = true;
		}
		else if (Util.dressModeCurrent == 2)
		{
			dressItemUsedMap.remove("eyeShade");
			dressItemUsedMap.remove("lipstick");
			dressItemUsedMap.remove("jewellery");
			dressItemUsedMap.remove("clip");
			dressItemUsedMap.remove("hat");
			dressItemUsedMap.remove("bag");
			
			dressItemUsedMap.put("eyeShade", getDefaultDressItemUsed("eyeShade"));
			dressItemUsedMap.put("lipstick", getDefaultDressItemUsed("lipstick"));
			dressItemUsedMap.put("jewellery", getDefaultDressItemUsed("jewellery"));
			dressItemUsedMap.put("clip", getDefaultDressItemUsed("clip"));
			dressItemUsedMap.put("hat", getDefaultDressItemUsed("hat"));
			dressItemUsedMap.put("bag", getDefaultDressItemUsed("bag"));
		}
		else if (Util.dressModeCurrent == 3)
		{
			dressItemUsedMap.remove("clip");
			dressItemUsedMap.remove("hat");
			dressItemUsedMap.remove("bag");
			
			dressItemUsedMap.put("clip", getDefaultDressItemUsed("clip"));
			dressItemUsedMap.put("hat", getDefaultDressItemUsed("hat"));
			dressItemUsedMap.put("bag", getDefaultDressItemUsed("bag"));
		}
		else
		{
			dressItemUsedMap.clear();
			
			dressItemUsedMap.put("skin", getDefaultDressItemUsed("skin"));
			dressItemUsedMap.put("hair", getDefaultDressItemUsed("hair"));
			dressItemUsedMap.put("dress", getDefaultDressItemUsed("dress"));
			dressItemUsedMap.put("shoes", getDefaultDressItemUsed("shoes"));
			dressItemUsedMap.put("gloves", getDefaultDressItemUsed("gloves"));
			dressItemUsedMap.put("eyeShade", getDefaultDressItemUsed("eyeShade"));
			dressItemUsedMap.put("lipstick", getDefaultDressItemUsed("lipstick"));
			dressItemUsedMap.put("jewellery", getDefaultDressItemUsed("jewellery"));
			dressItemUsedMap.put("clip", getDefaultDressItemUsed("clip"));
			dressItemUsedMap.put("hat", getDefaultDressItemUsed("hat"));
			dressItemUsedMap.put("bag", getDefaultDressItemUsed("bag"));
			
			dressItemUsedMap.get("skin").isUsed = true;
			dressItemUsedMap.get("hair").isUsed = true;
			dressItemUsedMap.get("dress").isUsed = true;
		}
	}
	
	/**
	 * Uses the category's first catalog item; an empty category throws IndexOutOfBoundsException,
	 * and an unknown type throws NullPointerException.
	 */
	private DressItemUsed getDefaultDressItemUsed(String type)
	{
		return new DressItemUsed(dressItemsMap.get(type).get(0).getId(), false);
	}
	
	/**
	 * Returns the catalog item whose id matches the chosen id, ignoring case, or null if none
	 * matches.
	 */
	public DressingItem getSelectedDressItem(String type)
	{
		DressingItem selectedDressItem = null;
		
		for (int i = 0; i < dressItemsMap.get(type).size(); i++)
		{
			if (dressItemsMap.get(type).get(i).getId().equalsIgnoreCase(dressItemUsedMap.get(type).id))
			{
				selectedDressItem = dressItemsMap.get(type).get(i);
				break;
			}
		}
		
		return selectedDressItem;
	}
	
	/**
	 * Hair, dress and shoes are present after any reset, since the initial full reset adds them
	 * and later modes only replace entries.
	 */
	public boolean isDoneDressing()
	{
		boolean isDoneDressing = false;
		
		// Only three items are necessary
		if (dressItemUsedMap.get("hair").isUsed == true && dressItemUsedMap.get("dress").isUsed == true && dressItemUsedMap.get("shoes").isUsed == true)
			isDoneDressing = true;
		
		return isDoneDressing;
	}
	
	// helper classes
	public class DressItemUsed
	{
		/**
		 * Matched against catalog ids ignoring case.
		 */
		public String	id;
		/**
		 * Only entries marked used count toward the score and toward isDoneDressing.
		 */
		public boolean	isUsed;
		
		public DressItemUsed(String id, boolean isUsed)
		{
			this.id = id;
			this.isUsed = isUsed;
		}
	}
	
	public void calculateScore()
	{
		// get the model numbers of all used items
		List<Integer> modelNumbersList = new ArrayList<Integer>();
		Iterator<String> iter = dressItemUsedMap.keySet().iterator();
		while (iter.hasNext())
		{
			final String key = iter.next();
			final DressItemUsed dressItemUsed = dressItemUsedMap.get(key);
			
			if (dressItemUsed.isUsed)
			{
				// There is no break, so catalog entries sharing an id each add their model number.
				for (int j = 0; j < dressItemsMap.get(key).size(); j++)
				{
					if (dressItemsMap.get(key).get(j).getId().equalsIgnoreCase(dressItemUsed.id))
						modelNumbersList.add(dressItemsMap.get(key).get(j).getModelNumber());
				}
			}
		}
		
		// calculate average of all the used items
		int sum = 0;
		for (int i = 0; i < modelNumbersList.size(); i++)
		{
			sum += modelNumbersList.get(i);
		}
		// Integer division happens before widening, so a sum of 7 over 2 items gives 3.0. When no
		// item is used, the list is empty and this throws ArithmeticException.
		double avgOfUsedItems = sum / modelNumbersList.size();
		
		int minModelNumber = Collections.min(modelNumbersList);
		int maxModelNumber = Collections.max(modelNumbersList);
		// Also integer division: model numbers 2, 3 and 7 give an average of 4.0, and (2+7)/2
		// gives 4.0, so the distance is 0.
		double optimumTypeID = (minModelNumber + maxModelNumber) / 2;
		
		// The cast truncates, and the distance is never negative.
		int distance = (int) Math.abs((avgOfUsedItems - optimumTypeID));
		
		// A random base from Util.getRandom(1, 7) times 10. With a distance of 0 only this base is
		// awarded; otherwise 100/distance is added, for example 33 for a distance of 3.
		int actualScore = Util.getRandom(1, 7) * 10;
		if (distance != 0)
			actualScore = actualScore + 100 / distance;
		
		// currentVC is overwritten each round while totalVC accumulates.
		player.currentVC = actualScore;
		player.totalVC += player.currentVC;
	}
	
	/**
	 * Unlocks every catalog item and the package deal, and rebuilds each ownership list with every
	 * id, in catalog order.
	 */
	public synchronized void unlockAllItems()
	{
		player.packageDeal.setLocked(false);
		player.dressItemsIdsMap.clear();
		Iterator<String> iter = dressItemsMap.keySet().iterator();
		while (iter.hasNext())
		{
			String key = iter.next();
			ArrayList<String> dressItemsIdsList = new ArrayList<String>();
			for (int i = 0; i < dressItemsMap.get(key).size(); i++)
			{
				dressItemsMap.get(key).get(i).setLocked(false);
				dressItemsIdsList.add(dressItemsMap.get(key).get(i).getId());
			}
			player.dressItemsIdsMap.put(key, dressItemsIdsList);
		}
	}
	
}
