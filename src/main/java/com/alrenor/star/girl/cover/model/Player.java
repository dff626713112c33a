/*
 * Persistent player state: owned dress item ids grouped by item type, the unlock-everything
 * package deal, coin counts and a name. saveUserState serializes the whole object with Gson into a
 * private app file. isEmpty reports state with no owned types, no package deal, or no "skin" ids.
 */
package com.alrenor.star.girl.cover.model;

import android.content.Context;

import com.google.gson.Gson;
import com.wiyun.engine.nodes.Director;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class Player {

	public boolean restoreTransactions;

	/**
	 * Keys are item types such as "skin"; BaseDressUpScene appends each bought item's id to the
	 * list for its type, so that list must already exist when a purchase happens.
	 */
	public HashMap<String, ArrayList<String>> dressItemsIdsMap;
	public PackageDeal packageDeal;

	public int totalVC;
	public int currentVC;

	public String name;


	public Player() {

		dressItemsIdsMap = new HashMap<String, ArrayList<String>>();

		// A new player starts with 50 coins to spend.
		totalVC = 50;
		currentVC = 0;
		name = "";

		packageDeal = new PackageDeal("all_items_package", "Unlock Everything",
				"store_unlock_everything", true, 9.99f,
				"This package unlocks everything in the game.");

	}

	/**
	 * Replaces the private file on every call; write errors are only printed.
	 */
	public void saveUserState() {

		Gson gsonPlayer = new Gson();

		String serializedPlayer = gsonPlayer.toJson(this);

		FileOutputStream fos;
		try {
			fos = Director.getInstance()
					.getContext()
					.openFileOutput("playerStateStarGirlCover", Context.MODE_PRIVATE);
			try {
				fos.write(serializedPlayer.getBytes());
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public boolean isEmpty() {

		if (dressItemsIdsMap.size() == 0 || packageDeal == null) {

			return true;
		}

		else {

			if (dressItemsIdsMap.get("skin") == null
					|| dressItemsIdsMap.get("skin").size() == 0) {

				return true;
			}
		}

		return false;
	}
}
