/*
 * Immutable content item read from a category's JSON file and passed between screens as a
 * Parcelable. Its picture is a drawable name that ResourceUtils resolves when the item is
 * displayed.
 */
package com.zaldalin.happygee.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One learning item of a category: its name, its picture (a drawable name) and its place in the
 * grid.
 */
public class ContentItem implements Parcelable {

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            // Reads name, then picture, then order, matching writeToParcel. Both strings are read
            // the same way, so changing the order on only one side would silently swap name and
            // picture.
            return new ContentItem(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    private final String name;

    private final String picture;

    private final int order;

    public ContentItem(String name, String picture, int order) {
        this.name = name;
        this.picture = picture;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the name of the drawable that shows the item
     */
    public String getPicture() {
        return picture;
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
        // Must keep the same field order as createFromParcel.
        dest.writeString(name);
        dest.writeString(picture);
        dest.writeInt(order);
    }
}
