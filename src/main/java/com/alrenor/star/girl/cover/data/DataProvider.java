/*
 * Builds the dress-up catalogue from literal values. Eleven static methods each return one
 * category's list of DressingItem entries, and a twelfth returns the VCPackage list. No method
 * reads or writes shared state, so they can be called in any order. Each call allocates a new
 * ArrayList and new item objects. A caller that edits the list it gets back changes only its own
 * copy, and later calls still get the full, original set. All DressingItem entries use the same
 * eleven positional arguments, and within each category the entries follow the same ordering
 * pattern.
 */
package com.alrenor.star.girl.cover.data;

import com.alrenor.star.girl.cover.model.DressingItem;
import com.alrenor.star.girl.cover.model.VCPackage;

import java.util.ArrayList;

/**
 * Has no fields and every member is static, so callers never need an instance or any setup before
 * asking for a list.
 */
public class DataProvider {

    /**
     * Returns three entries. All three have the boolean false and a tenth argument of 0. This is
     * the only category with no true entries, and so the only one with no nonzero tenth value.
     */
    public static ArrayList<DressingItem> getDressItemSkinData() {

        // A fresh list per call, with no caching. Adding, removing or reordering entries in the
        // returned list has no effect on the next call's result.
        ArrayList<DressingItem> skinsList = new ArrayList<>();

        // Argument layout shared by every entry in the file. The first and third strings are
        // identical ids. The second is a capitalised label and the fourth a short category string.
        // Then come a boolean, the float 0.99f (the same in every entry), four ints and a trailing
        // float.
        skinsList.add(new DressingItem("skin_1", "Skin", "skin_1", "skin", false, 0.99f, 180, 124, 25, 0, 1.0f));

        skinsList.add(new DressingItem("skin_2", "Skin", "skin_2", "skin", false, 0.99f, 180, 124, 5, 0, 1.0f));

        skinsList.add(new DressingItem("skin_3", "Skin", "skin_3", "skin", false, 0.99f, 180, 124, 2, 0, 1.0f));

        // The returned order is the insertion order above. Code that picks an entry by position
        // depends on these add calls staying in sequence.
        return skinsList;
    }

    /**
     * Nine hair entries. The ints in the seventh and eighth places differ per style, for example
     * 258 and 489 for hair_1 but 183 and 473 for hair_6. The trailing float stays between 0.4f and
     * 0.5f.
     */
    public static ArrayList<DressingItem> getDressItemHairData() {

        ArrayList<DressingItem> hairsList = new ArrayList<>();

        // Ordering rule kept by every list in the file: entries with false come first and carry 0
        // in the tenth place. The true entries follow, and their tenth argument starts at 100 and
        // rises by 100 per entry.
        hairsList.add(new DressingItem("hair_1", "Hair", "hair_1", "hair", false, 0.99f, 258, 489, 5, 0, 0.5f));

        hairsList.add(new DressingItem("hair_2", "Hair", "hair_2", "hair", false, 0.99f, 229, 483, 2, 0, 0.45f));

        hairsList.add(new DressingItem("hair_3", "Hair", "hair_3", "hair", false, 0.99f, 234, 482, 1, 0, 0.5f));

        hairsList.add(new DressingItem("hair_4", "Hair", "hair_4", "hair", false, 0.99f, 242, 512, 15, 0, 0.5f));

        // First true entry here, so the list splits four and five. The tenth argument runs 100,
        // 200, 300, 400, 500 over hair_5 to hair_9.
        hairsList.add(new DressingItem("hair_5", "Hair", "hair_5", "hair", true, 0.99f, 237, 500, 46, 100, 0.45f));

        hairsList.add(new DressingItem("hair_6", "Hair", "hair_6", "hair", true, 0.99f, 183, 473, 98, 200, 0.4f));

        hairsList.add(new DressingItem("hair_7", "Hair", "hair_7", "hair", true, 0.99f, 248, 504, 13, 300, 0.5f));

        hairsList.add(new DressingItem("hair_8", "Hair", "hair_8", "hair", true, 0.99f, 241, 462, 65, 400, 0.5f));

        hairsList.add(new DressingItem("hair_9", "Hair", "hair_9", "hair", true, 0.99f, 256, 479, 63, 500, 0.45f));

        return hairsList;
    }

    /**
     * Thirteen entries: six false, then seven true. The tenth argument therefore climbs to 700
     * here rather than stopping at 500 as in most categories.
     */
    public static ArrayList<DressingItem> getDressItemDressData() {

        ArrayList<DressingItem> dressesList = new ArrayList<>();

        dressesList.add(new DressingItem("dress_1", "Dress", "dress_1", "dress", false, 0.99f, 232, 309, 32, 0, 0.3f));

        dressesList.add(new DressingItem("dress_2", "Dress", "dress_2", "dress", false, 0.99f, 209, 236, 77, 0, 0.25f));

        dressesList.add(new DressingItem("dress_3", "Dress", "dress_3", "dress", false, 0.99f, 209, 236, 9, 0, 0.25f));

        dressesList.add(new DressingItem("dress_4", "Dress", "dress_4", "dress", false, 0.99f, 223, 269, 7, 0, 0.3f));

        dressesList.add(new DressingItem("dress_5", "Dress", "dress_5", "dress", false, 0.99f, 231, 309, 26, 0, 0.3f));

        dressesList.add(new DressingItem("dress_6", "Dress", "dress_6", "dress", false, 0.99f, 171, 158, 76, 0, 0.2f));

        dressesList.add(new DressingItem("dress_7", "Dress", "dress_7", "dress", true, 0.99f, 171, 159, 87, 100, 0.2f));

        dressesList.add(new DressingItem("dress_8", "Dress", "dress_8", "dress", true, 0.99f, 205, 287, 45, 200, 0.25f));

        // The ids jump from dress_8 to dress_10, so from this entry on, the list index no longer
        // equals the id number minus one. Index 8 holds dress_10 and index 12 holds dress_14,
        // which matters to any code that maps positions to ids arithmetically.
        dressesList.add(new DressingItem("dress_10", "Dress", "dress_10", "dress", true, 0.99f, 226, 288, 4, 300, 0.3f));

        dressesList.add(new DressingItem("dress_11", "Dress", "dress_11", "dress", true, 0.99f, 225, 270, 27, 400, 0.3f));

        dressesList.add(new DressingItem("dress_12", "Dress", "dress_12", "dress", true, 0.99f, 238, 291, 42, 500, 0.3f));

        dressesList.add(new DressingItem("dress_13", "Dress", "dress_13", "dress", true, 0.99f, 225, 145, 89, 600, 0.2f));

        dressesList.add(new DressingItem("dress_14", "Dress", "dress_14", "dress", true, 0.99f, 181, 214, 89, 700, 0.25f));

        return dressesList;
    }

    /**
     * Nine shoe entries. Every one has a trailing float of 0.9f. The seventh argument stays
     * between 253 and 255, while the eighth ranges from 107 to 127.
     */
    public static ArrayList<DressingItem> getDressItemShoesData() {

        ArrayList<DressingItem> shoesList = new ArrayList<>();

        shoesList.add(new DressingItem("shoes_1", "Shoes", "shoes_1", "shoes", false, 0.99f, 254, 109, 20, 0, 0.9f));

        shoesList.add(new DressingItem("shoes_2", "Shoes", "shoes_2", "shoes", false, 0.99f, 253, 109, 25, 0, 0.9f));

        shoesList.add(new DressingItem("shoes_3", "Shoes", "shoes_3", "shoes", false, 0.99f, 254, 109, 75, 0, 0.9f));

        shoesList.add(new DressingItem("shoes_4", "Shoes", "shoes_4", "shoes", false, 0.99f, 253, 111, 95, 0, 0.9f));

        // Switch point for shoes: shoes_1 to shoes_4 are false with 0, and shoes_5 to shoes_9 are
        // true with 100 to 500.
        shoesList.add(new DressingItem("shoes_5", "Shoes", "shoes_5", "shoes", true, 0.99f, 254, 107, 10, 100, 0.9f));

        shoesList.add(new DressingItem("shoes_6", "Shoes", "shoes_6", "shoes", true, 0.99f, 254, 107, 7, 200, 0.9f));

        shoesList.add(new DressingItem("shoes_7", "Shoes", "shoes_7", "shoes", true, 0.99f, 254, 112, 64, 300, 0.9f));

        shoesList.add(new DressingItem("shoes_8", "Shoes", "shoes_8", "shoes", true, 0.99f, 254, 111, 42, 400, 0.9f));

        shoesList.add(new DressingItem("shoes_9", "Shoes", "shoes_9", "shoes", true, 0.99f, 255, 127, 35, 500, 0.9f));

        return shoesList;
    }

    /**
     * All nine gloves repeat 178, 331 and 0.8f in the seventh, eighth and trailing places. Only
     * the ids, the boolean, the ninth int and the tenth int tell them apart.
     */
    public static ArrayList<DressingItem> getDressItemGlovesData() {

        ArrayList<DressingItem> glovesList = new ArrayList<>();

        glovesList.add(new DressingItem("gloves_1", "Gloves", "gloves_1", "gloves", false, 0.99f, 178, 331, 34, 0, 0.8f));

        glovesList.add(new DressingItem("gloves_2", "Gloves", "gloves_2", "gloves", false, 0.99f, 178, 331, 26, 0, 0.8f));

        glovesList.add(new DressingItem("gloves_3", "Gloves", "gloves_3", "gloves", false, 0.99f, 178, 331, 98, 0, 0.8f));

        glovesList.add(new DressingItem("gloves_4", "Gloves", "gloves_4", "gloves", false, 0.99f, 178, 331, 86, 0, 0.8f));

        // Four false entries end at gloves_4. From gloves_5 the tenth argument climbs 100, 200,
        // 300, 400, 500.
        glovesList.add(new DressingItem("gloves_5", "Gloves", "gloves_5", "gloves", true, 0.99f, 178, 331, 22, 100, 0.8f));

        glovesList.add(new DressingItem("gloves_6", "Gloves", "gloves_6", "gloves", true, 0.99f, 178, 331, 66, 200, 0.8f));

        glovesList.add(new DressingItem("gloves_7", "Gloves", "gloves_7", "gloves", true, 0.99f, 178, 331, 91, 300, 0.8f));

        glovesList.add(new DressingItem("gloves_8", "Gloves", "gloves_8", "gloves", true, 0.99f, 178, 331, 3, 400, 0.8f));

        glovesList.add(new DressingItem("gloves_9", "Gloves", "gloves_9", "gloves", true, 0.99f, 178, 331, 91, 500, 0.8f));

        return glovesList;
    }

    /**
     * Every entry shares 277, 558 and 1.0f, so only the ids, the boolean and the ninth and tenth
     * ints vary.
     */
    public static ArrayList<DressingItem> getDressItemEyeshadesData() {

        ArrayList<DressingItem> eyeshadesList = new ArrayList<>();

        // The fourth argument is "eyeShade", with a capital S, while every other category uses a
        // single lower-case word. An exact string comparison against this value needs that
        // spelling. The label "Eye Shade" also contains a space.
        eyeshadesList.add(new DressingItem("eyeshade_1", "Eye Shade", "eyeshade_1", "eyeShade", false, 0.99f, 277, 558, 63, 0, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_2", "Eye Shade", "eyeshade_2", "eyeShade", false, 0.99f, 277, 558, 6, 0, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_3", "Eye Shade", "eyeshade_3", "eyeShade", false, 0.99f, 277, 558, 78, 0, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_4", "Eye Shade", "eyeshade_4", "eyeShade", false, 0.99f, 277, 558, 38, 0, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_5", "Eye Shade", "eyeshade_5", "eyeShade", true, 0.99f, 277, 558, 22, 100, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_6", "Eye Shade", "eyeshade_6", "eyeShade", true, 0.99f, 277, 558, 18, 200, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_7", "Eye Shade", "eyeshade_7", "eyeShade", true, 0.99f, 277, 558, 98, 300, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_8", "Eye Shade", "eyeshade_8", "eyeShade", true, 0.99f, 277, 558, 48, 400, 1.0f));

        eyeshadesList.add(new DressingItem("eyeshade_9", "Eye Shade", "eyeshade_9", "eyeShade", true, 0.99f, 277, 558, 17, 500, 1.0f));

        return eyeshadesList;
    }

    /**
     * Same shape as the eyeshade list: all nine entries repeat 299, 531 and 1.0f. Four false
     * entries are followed by five true ones with tenth values 100 to 500.
     */
    public static ArrayList<DressingItem> getDressItemLipsticksData() {

        ArrayList<DressingItem> lipsticksList = new ArrayList<>();

        lipsticksList.add(new DressingItem("lipstick_1", "Lipstick", "lipstick_1", "lipstick", false, 0.99f, 299, 531, 67, 0, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_2", "Lipstick", "lipstick_2", "lipstick", false, 0.99f, 299, 531, 7, 0, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_3", "Lipstick", "lipstick_3", "lipstick", false, 0.99f, 299, 531, 45, 0, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_4", "Lipstick", "lipstick_4", "lipstick", false, 0.99f, 299, 531, 25, 0, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_5", "Lipstick", "lipstick_5", "lipstick", true, 0.99f, 299, 531, 16, 100, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_6", "Lipstick", "lipstick_6", "lipstick", true, 0.99f, 299, 531, 9, 200, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_7", "Lipstick", "lipstick_7", "lipstick", true, 0.99f, 299, 531, 91, 300, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_8", "Lipstick", "lipstick_8", "lipstick", true, 0.99f, 299, 531, 74, 400, 1.0f));

        lipsticksList.add(new DressingItem("lipstick_9", "Lipstick", "lipstick_9", "lipstick", true, 0.99f, 299, 531, 33, 500, 1.0f));

        return lipsticksList;
    }

    /**
     * Fourteen entries split seven false and seven true, so the tenth argument runs from 100 at
     * jewellery_8 to 700 at jewellery_14.
     */
    public static ArrayList<DressingItem> getDressItemJewelleryData() {

        ArrayList<DressingItem> jewelleryList = new ArrayList<>();

        jewelleryList.add(new DressingItem("jewellery_1", "Jewellery", "jewellery_1", "jewellery", false, 0.99f, 288, 466, 76, 0, 1.2f));

        jewelleryList.add(new DressingItem("jewellery_2", "Jewellery", "jewellery_2", "jewellery", false, 0.99f, 288, 459, 45, 0, 1.2f));

        jewelleryList.add(new DressingItem("jewellery_3", "Jewellery", "jewellery_3", "jewellery", false, 0.99f, 285, 460, 96, 0, 1.2f));

        jewelleryList.add(new DressingItem("jewellery_4", "Jewellery", "jewellery_4", "jewellery", false, 0.99f, 296, 471, 24, 0, 1.3f));

        // The trailing float varies widely in this category. The first four entries use 1.2f or
        // 1.3f, jewellery_5 and jewellery_6 drop to 0.6f, and later entries move between 0.8f and
        // 1.2f.
        jewelleryList.add(new DressingItem("jewellery_5", "Jewellery", "jewellery_5", "jewellery", false, 0.99f, 287, 385, 45, 0, 0.6f));

        jewelleryList.add(new DressingItem("jewellery_6", "Jewellery", "jewellery_6", "jewellery", false, 0.99f, 262, 403, 65, 0, 0.6f));

        jewelleryList.add(new DressingItem("jewellery_7", "Jewellery", "jewellery_7", "jewellery", false, 0.99f, 291, 434, 68, 0, 0.8f));

        jewelleryList.add(new DressingItem("jewellery_8", "Jewellery", "jewellery_8", "jewellery", true, 0.99f, 290, 422, 88, 100, 0.8f));

        jewelleryList.add(new DressingItem("jewellery_9", "Jewellery", "jewellery_9", "jewellery", true, 0.99f, 279, 465, 14, 200, 1.0f));

        jewelleryList.add(new DressingItem("jewellery_10", "Jewellery", "jewellery_10", "jewellery", true, 0.99f, 288, 452, 67, 300, 1.2f));

        jewelleryList.add(new DressingItem("jewellery_11", "Jewellery", "jewellery_11", "jewellery", true, 0.99f, 289, 467, 27, 400, 1.2f));

        jewelleryList.add(new DressingItem("jewellery_12", "Jewellery", "jewellery_12", "jewellery", true, 0.99f, 277, 473, 12, 500, 1.2f));

        jewelleryList.add(new DressingItem("jewellery_13", "Jewellery", "jewellery_13", "jewellery", true, 0.99f, 292, 439, 46, 600, 0.9f));

        jewelleryList.add(new DressingItem("jewellery_14", "Jewellery", "jewellery_14", "jewellery", true, 0.99f, 287, 439, 14, 700, 1.0f));

        return jewelleryList;
    }

    /**
     * Ten clip entries, five false and five true. The trailing float ranges from 1.0f to 1.4f, and
     * 1.4f, the largest trailing value in the file, occurs only here.
     */
    public static ArrayList<DressingItem> getDressItemClipsData() {

        ArrayList<DressingItem> clipsList = new ArrayList<>();

        clipsList.add(new DressingItem("clip_1", "Clip", "clip_1", "clip", false, 0.99f, 247, 590, 71, 0, 1.1f));

        clipsList.add(new DressingItem("clip_2", "Clip", "clip_2", "clip", false, 0.99f, 316, 588, 23, 0, 1.1f));

        clipsList.add(new DressingItem("clip_3", "Clip", "clip_3", "clip", false, 0.99f, 248, 589, 93, 0, 1.1f));

        clipsList.add(new DressingItem("clip_4", "Clip", "clip_4", "clip", false, 0.99f, 241, 563, 12, 0, 1.0f));

        clipsList.add(new DressingItem("clip_5", "Clip", "clip_5", "clip", false, 0.99f, 292, 594, 58, 0, 1.1f));

        // clip_6 is the first true entry. Its 100 is followed by 200 to 500 on clip_7 to clip_10.
        clipsList.add(new DressingItem("clip_6", "Clip", "clip_6", "clip", true, 0.99f, 248, 582, 68, 100, 1.2f));

        clipsList.add(new DressingItem("clip_7", "Clip", "clip_7", "clip", true, 0.99f, 271, 578, 12, 200, 1.3f));

        clipsList.add(new DressingItem("clip_8", "Clip", "clip_8", "clip", true, 0.99f, 267, 589, 96, 300, 1.4f));

        clipsList.add(new DressingItem("clip_9", "Clip", "clip_9", "clip", true, 0.99f, 251, 570, 35, 400, 1.4f));

        clipsList.add(new DressingItem("clip_10", "Clip", "clip_10", "clip", true, 0.99f, 244, 560, 7, 500, 1.4f));

        return clipsList;
    }

    /**
     * Ten hat entries, five false then five true. The trailing float stays between 0.5f and 0.7f.
     */
    public static ArrayList<DressingItem> getDressItemHatsData() {

        ArrayList<DressingItem> hatsList = new ArrayList<>();

        hatsList.add(new DressingItem("hat_1", "Hat", "hat_1", "hat", false, 0.99f, 231, 578, 99, 0, 0.6f));

        hatsList.add(new DressingItem("hat_2", "Hat", "hat_2", "hat", false, 0.99f, 242, 570, 49, 0, 0.6f));

        hatsList.add(new DressingItem("hat_3", "Hat", "hat_3", "hat", false, 0.99f, 247, 557, 21, 0, 0.5f));

        hatsList.add(new DressingItem("hat_4", "Hat", "hat_4", "hat", false, 0.99f, 246, 565, 15, 0, 0.7f));

        hatsList.add(new DressingItem("hat_5", "Hat", "hat_5", "hat", false, 0.99f, 237, 567, 75, 0, 0.6f));

        // hat_6 at index 5 is the first entry with a nonzero tenth argument, and the values rise
        // to 500 at hat_10.
        hatsList.add(new DressingItem("hat_6", "Hat", "hat_6", "hat", true, 0.99f, 224, 561, 66, 100, 0.5f));

        hatsList.add(new DressingItem("hat_7", "Hat", "hat_7", "hat", true, 0.99f, 230, 559, 43, 200, 0.6f));

        hatsList.add(new DressingItem("hat_8", "Hat", "hat_8", "hat", true, 0.99f, 236, 569, 19, 300, 0.6f));

        hatsList.add(new DressingItem("hat_9", "Hat", "hat_9", "hat", true, 0.99f, 241, 581, 77, 400, 0.6f));

        hatsList.add(new DressingItem("hat_10", "Hat", "hat_10", "hat", true, 0.99f, 229, 566, 82, 500, 0.5f));

        return hatsList;
    }

    /**
     * Nine bag entries, four false then five true. The tenth argument runs 100 to 500 over bag_5
     * to bag_9, and every trailing float but bag_3's 0.5f is 0.6f.
     */
    public static ArrayList<DressingItem> getDressItemBagsData() {

        ArrayList<DressingItem> bagsList = new ArrayList<>();

        bagsList.add(new DressingItem("bag_1", "Bag", "bag_1", "bag", false, 0.99f, 165, 230, 38, 0, 0.6f));

        bagsList.add(new DressingItem("bag_2", "Bag", "bag_2", "bag", false, 0.99f, 158, 237, 87, 0, 0.6f));

        bagsList.add(new DressingItem("bag_3", "Bag", "bag_3", "bag", false, 0.99f, 154, 242, 13, 0, 0.5f));

        bagsList.add(new DressingItem("bag_4", "Bag", "bag_4", "bag", false, 0.99f, 166, 239, 4, 0, 0.6f));

        bagsList.add(new DressingItem("bag_5", "Bag", "bag_5", "bag", true, 0.99f, 163, 236, 46, 100, 0.6f));

        bagsList.add(new DressingItem("bag_6", "Bag", "bag_6", "bag", true, 0.99f, 156, 241, 52, 200, 0.6f));

        bagsList.add(new DressingItem("bag_7", "Bag", "bag_7", "bag", true, 0.99f, 155, 233, 83, 300, 0.6f));

        bagsList.add(new DressingItem("bag_8", "Bag", "bag_8", "bag", true, 0.99f, 168, 238, 97, 400, 0.6f));

        bagsList.add(new DressingItem("bag_9", "Bag", "bag_9", "bag", true, 0.99f, 170, 225, 41, 500, 0.6f));

        return bagsList;
    }

    /**
     * Returns four VCPackage entries ordered from the largest int to the smallest: 7000, 5500,
     * 2100, 1000. Each call builds a new list, as the item methods do.
     */
    public static ArrayList<VCPackage> getVCPackagesList() {

        ArrayList<VCPackage> vcPackagesList = new ArrayList<>();

        // Dividing the int by the float gives about 1169 here (7000 / 5.99). The next three give
        // about 1102, 1055 and 1010 (1000 / 0.99), so the ratio falls steadily down the list.
        vcPackagesList.add(new VCPackage("vc_7k_package", "7000 FC Deal", "Get 7000 Coins for $", 7000, 5.99f));

        // The rounded figure in an id does not always equal the int: vc_5k_package holds 5500 and
        // vc_2k_package holds 2100. The int argument, not the id, carries the exact amount.
        vcPackagesList.add(new VCPackage("vc_5k_package", "5500 FC Deal", "Get 5500 Coins for $", 5500, 4.99f));

        vcPackagesList.add(new VCPackage("vc_2k_package", "2100 FC Deal", "Get 2100 Coins for $", 2100, 1.99f));

        // Each description string ends in "$" with no figure after it. The float is passed as a
        // separate argument in the same call rather than written into the text.
        vcPackagesList.add(new VCPackage("vc_1k_package", "1000 FC Deal", "Get 1000 Coins for $", 1000, 0.99f));

        return vcPackagesList;
    }

}
