/*
 * Immutable description of one category. It is parcelable so it can travel in intents and bundles.
 * The name is a string resource key that adapters resolve, contentFile is the asset handed to
 * ContentRepository.getContents, and order is kept so callers can sort.
 */
package com.zaldalin.happygee.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A content category: its id, its name as a string resource key, the assets file that holds its
 * items and its place in the list.
 */
public class Category implements Parcelable {

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order in
            // writeToParcel: id, name, contentFile, order. Reordering either side mixes the fields
            // up; for example, swapping the two strings exchanges name and contentFile without any
            // error.
            return new Category(in.readInt(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    private final int id;

    private final String name;

    private final String contentFile;

    private final int order;

    public Category(int id, String name, String contentFile, int order) {
        this.id = id;
        this.name = name;
        this.contentFile = contentFile;
        this.order = order;
    }

    public int getId() {
        return id;
    }

    /**
     * @return the name of the string resource that holds the category name
     */
    public String getName() {
        return name;
    }

    public String getContentFile() {
        return contentFile;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay equal to the read order in CREATOR.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(contentFile);
        dest.writeInt(order);
    }
}
