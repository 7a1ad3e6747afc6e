// Stand-in for Android-PickerView's wheelview IPickerViewData: an item that names its own label.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
