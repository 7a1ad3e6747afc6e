package com.dorsavio.agriculture.widget;

import android.content.Context;

/**
 * Popup menu of named items with ids. Tapping a row closes the popup and reports the item and its
 * position.
 */
public class PopupList extends PopupCommonList {

    public static class Data extends PopupCommonList.Data {
        private final int id;

        public Data(String name, int id) {
            setName(name);
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public interface Listener {
        void itemClickListener(Data data, int position);
    }

    public PopupList(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        super.setListener((data, position) -> listener.itemClickListener((Data) data, position));
    }
}
