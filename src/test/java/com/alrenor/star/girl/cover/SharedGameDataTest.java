/*
 * Checks SharedGameData's rules directly, without going through the screens. It covers the state a
 * new or saved player loads, which worn items each dress-up step resets, when dressing counts as
 * done, the range of the coin score, and unlocking every item. The harness clears the singleton
 * before each test, and that runs before createData, so each test builds fresh data.
 */
package com.alrenor.star.girl.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.model.DressingItem;
import com.alrenor.star.girl.cover.util.Util;
import com.wiyun.engine.nodes.Director;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on: saved state, default worn items, the score and unlocking. */
public class SharedGameDataTest extends GameHarness {

	private SharedGameData data;

	@Before
	public void createData() {
		// No activity is launched here, so the Director is given the application context before
		// the data is built.
		Director.getInstance().setContext(RuntimeEnvironment.getApplication());
		data = SharedGameData.getInstance();
	}

	/**
	 * Marks an item of the given type as worn, the way the dress-up scenes do.
	 */
	private void use(String type, String id) {
		data.dressItemUsedMap.get(type).id = id;
		data.dressItemUsedMap.get(type).isUsed = true;
	}

	@Test
	public void newPlayerStartsWithFiftyCoinsAndTheFreeItems() {
		data.loadUserState();
		assertEquals(50, data.player.totalVC);
		assertEquals(Arrays.asList("hair_1", "hair_2", "hair_3", "hair_4"), data.player.dressItemsIdsMap.get("hair"));
		assertEquals(data.dressItemsMap.keySet(), data.player.dressItemsIdsMap.keySet());
		assertTrue(data.player.packageDeal.isLocked());
	}

	@Test
	public void savedStateRestoresCoinsAndUnlocksWhateverTheIdsCase() throws Exception {
		// The file uses an upper-case id and lists only hair, yet HAIR_6 unlocks hair_6 (index 5)
		// and the dress list still gets its six free ids.
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("playerStateStarGirlCover", 0)) {
			out.write("{\"totalVC\":777,\"dressItemsIdsMap\":{\"hair\":[\"HAIR_6\"]}}".getBytes());
		}
		data.loadUserState();
		assertEquals(777, data.player.totalVC);
		assertFalse(data.dressItemsMap.get("hair").get(5).isLocked());
		assertTrue(data.dressItemsMap.get("hair").get(6).isLocked());
		assertEquals(6, data.player.dressItemsIdsMap.get("dress").size());
	}

	@Test
	public void eachStepResetsItsOwnItemsAndKeepsTheEarlierOnes() {
		for (String type : data.dressItemUsedMap.keySet()) {
			// Before any step only skin, hair and dress are worn, and every type points at its
			// first catalogue item.
			assertEquals(type, type.equals("skin") || type.equals("hair") || type.equals("dress"), data.dressItemUsedMap.get(type).isUsed);
			assertEquals(data.dressItemsMap.get(type).get(0).getId(), data.dressItemUsedMap.get(type).id);
		}
		use("skin", "skin_2");
		use("clip", "clip_3");
		use("eyeShade", "eyeshade_2");
		// In mode 1 the chosen skin, the clip and the default hair and dress stay worn, while
		// eyeShade and shoes are cleared.
		Util.dressModeCurrent = 1;
		data.setDefultDressUsedItems();
		assertEquals("skin_2", data.dressItemUsedMap.get("skin").id);
		assertTrue(data.dressItemUsedMap.get("clip").isUsed);
		assertTrue(data.dressItemUsedMap.get("hair").isUsed && data.dressItemUsedMap.get("dress").isUsed);
		assertFalse(data.dressItemUsedMap.get("eyeShade").isUsed || data.dressItemUsedMap.get("shoes").isUsed);

		use("shoes", "shoes_2");
		use("eyeShade", "eyeshade_2");
		// In mode 2 the shoes chosen earlier stay, while eyeShade and the clip are cleared.
		Util.dressModeCurrent = 2;
		data.setDefultDressUsedItems();
		assertEquals("shoes_2", data.dressItemUsedMap.get("shoes").id);
		assertFalse(data.dressItemUsedMap.get("eyeShade").isUsed || data.dressItemUsedMap.get("clip").isUsed);

		use("eyeShade", "eyeshade_2");
		use("hat", "hat_2");
		// In mode 3 eyeShade stays worn; the hat is cleared and its id goes back to hat_1.
		Util.dressModeCurrent = 3;
		data.setDefultDressUsedItems();
		assertTrue(data.dressItemUsedMap.get("eyeShade").isUsed);
		assertFalse(data.dressItemUsedMap.get("hat").isUsed);
		assertEquals("hat_1", data.dressItemUsedMap.get("hat").id);
	}

	@Test
	public void dressingIsDoneOnlyWithHairDressAndShoes() {
		// Hair and dress are worn by default, so only the missing shoes keep this false.
		assertFalse(data.isDoneDressing());
		use("shoes", "shoes_1");
		assertTrue(data.isDoneDressing());
		data.dressItemUsedMap.get("dress").isUsed = false;
		assertFalse(data.isDoneDressing());
	}

	@Test
	public void scoreIsARandomTenToSeventyPlusAHundredOverTheDistance() {
		// skin_1, hair_1, dress_1: model numbers 25, 5 and 32, average 20, optimum 18, distance 2.
		Set<Integer> scores = new HashSet<Integer>();
		for (int i = 0; i < 300; i++) {
			data.calculateScore();
			scores.add(data.player.currentVC);
		}
		// 300 draws show all seven values: the random 10 to 70 in steps of ten, plus 100 over a
		// distance of 2, which is 50, giving 60 to 120.
		assertEquals(new HashSet<Integer>(Arrays.asList(60, 70, 80, 90, 100, 110, 120)), scores);

		// Only the skin worn: average and optimum are both 25, so no bonus.
		data.dressItemUsedMap.get("hair").isUsed = false;
		data.dressItemUsedMap.get("dress").isUsed = false;
		int before = data.player.totalVC;
		data.calculateScore();
		// With no bonus the score stays a multiple of ten from 10 to 70 and is added to the total.
		assertTrue(data.player.currentVC % 10 == 0 && data.player.currentVC >= 10 && data.player.currentVC <= 70);
		assertEquals(before + data.player.currentVC, data.player.totalVC);
	}

	@Test
	public void unlockingAllOpensEveryItemAndRecordsItsId() {
		data.loadUserState();
		// Unlocks the package deal and every item, and records each id, so each type holds as many
		// ids as catalogue items.
		data.unlockAllItems();
		assertFalse(data.player.packageDeal.isLocked());
		for (String type : data.dressItemsMap.keySet()) {
			for (DressingItem item : data.dressItemsMap.get(type)) {
				assertFalse(item.getId(), item.isLocked());
			}
			assertEquals(data.dressItemsMap.get(type).size(), data.player.dressItemsIdsMap.get(type).size());
		}
	}
}
