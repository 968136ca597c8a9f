package com.zaldalin.happygee.callback;

/**
 * Callback for taps on list and grid items. Each adapter calls the form its screen acts on.
 *
 * @param <T> item type
 */
public interface ItemClickCallback<T> {

    /**
     * @param index position of the tapped item
     */
    void onItemClick(int index);

    /**
     * @param index position of the tapped item
     * @param item  the tapped item
     */
    void onItemClick(int index, T item);
}
