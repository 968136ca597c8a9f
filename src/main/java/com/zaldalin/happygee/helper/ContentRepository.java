/*
 * Loads content definitions from JSON arrays in the app's assets through the application context.
 * initialize reads categories.json into a static list, and getCategories hands out copies of that
 * list. getContents reads a category's own file on every call, with no caching. Both paths go
 * through readArray, which turns an empty name, a missing file or bad JSON into an empty array.
 * initialize must run after Application.onCreate, because readArray needs that context.
 */
package com.zaldalin.happygee.helper;

import com.zaldalin.happygee.HappyGeeApplication;
import com.zaldalin.happygee.model.Category;
import com.zaldalin.happygee.model.ContentItem;
import com.zaldalin.happygee.utils.LayoutUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Holds the categories and reads their items. Both come from JSON arrays in the assets:
 * categories.json, and one content file per category.
 */
public final class ContentRepository {

    private static final String CATEGORIES_FILE = "categories.json";

    /**
     * Empty until initialize runs. It is replaced as a whole, never filled in place, so a copy
     * taken earlier keeps its old contents.
     */
    private static ArrayList<Category> categories = new ArrayList<>();

    private ContentRepository() {
    }

    /**
     * loads the categories from the categories file
     */
    public static void initialize() {
        // The list is built locally and assigned once at the end, so the static list moves from
        // its old contents to the new ones in a single step.
        ArrayList<Category> loaded = new ArrayList<>();
        JSONArray array = readArray(CATEGORIES_FILE);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // The opt getters give 0 or an empty string for a missing key. A category without
            // contentFile therefore makes getContents return an empty list.
            loaded.add(new Category(object.optInt("id"), object.optString("name"),
                    object.optString("contentFile"), object.optInt("order")));
        }
        categories = loaded;
    }

    /**
     * @return a copy of the loaded categories, which callers may sort
     */
    public static ArrayList<Category> getCategories() {
        return new ArrayList<>(categories);
    }

    /**
     * @param contentFile assets file that holds the category's items
     * @param categoryId  id of the category, for the log
     * @return the items in the file's order; none when the file is missing or unreadable
     */
    public static ArrayList<ContentItem> getContents(String contentFile, int categoryId) {
        ArrayList<ContentItem> contents = new ArrayList<>();
        JSONArray array = readArray(contentFile);
        // An empty result is only logged. It looks the same whether the file was missing,
        // unreadable or held an empty array.
        if (array.length() == 0) {
            AppLogger.getInstance().log("No contents for category " + categoryId);
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // Items keep the file's order. The order field is stored here but is not used for
            // sorting.
            contents.add(new ContentItem(object.optString("name"), object.optString("picture"),
                    object.optInt("order")));
        }
        return contents;
    }

    /**
     * reads a JSON array from the assets; a missing or unreadable file gives an empty array
     */
    private static JSONArray readArray(String fileName) {
        // A null or empty name returns an empty array without opening the assets and without
        // logging.
        if (!LayoutUtils.isNotEmpty(fileName)) {
            return new JSONArray();
        }
        try (InputStream in = HappyGeeApplication.getContext().getAssets().open(fileName)) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // stream as one string.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // Try-with-resources closes the stream before either return.
            AppLogger.getInstance().logError("Cannot read " + fileName, e);
            return new JSONArray();
        }
    }
}
