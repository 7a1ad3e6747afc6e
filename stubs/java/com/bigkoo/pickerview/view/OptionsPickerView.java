// Stand-in for Android-PickerView's OptionsPickerView: up to three columns, either linked (each column
// lists the children of the item chosen in the one before) or independent (setNPicker).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private Wheel wheel1;
    private Wheel wheel2;
    private Wheel wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked2 = options2Items;
        linked3 = options3Items;
        createWheels(options2Items != null, options3Items != null);
        wheel1.onChange = new Runnable() {
            @Override
            public void run() {
                refreshSecond();
            }
        };
        if (wheel2 != null) {
            wheel2.onChange = new Runnable() {
                @Override
                public void run() {
                    refreshThird();
                }
            };
        }
        setItems(wheel1, options1Items, mPickerOptions.option1);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked2 = null;
        linked3 = null;
        createWheels(options2Items != null, options3Items != null);
        setItems(wheel1, options1Items, mPickerOptions.option1);
        if (wheel2 != null) setItems(wheel2, options2Items, 0);
        if (wheel3 != null) setItems(wheel3, options3Items, 0);
    }

    private void createWheels(boolean second, boolean third) {
        wheelsLayout.removeAllViews();
        wheel1 = addWheel();
        wheel2 = second ? addWheel() : null;
        wheel3 = third ? addWheel() : null;
    }

    private void refreshSecond() {
        if (wheel2 != null) {
            int i1 = wheel1.getValue();
            // The second column always goes back to its first item when the first column moves,
            // and the third column does the same when either column moves. The library, unless
            // told to restore items, keeps the current position instead, cut back to the last item
            // of the new list.
            setItems(wheel2, i1 < linked2.size() ? linked2.get(i1) : null, 0);
        } else {
            refreshThird();
        }
    }

    private void refreshThird() {
        if (wheel3 == null) return;
        int i1 = wheel1.getValue();
        int i2 = wheel2 == null ? 0 : wheel2.getValue();
        List<List<T>> children = i1 < linked3.size() ? linked3.get(i1) : null;
        setItems(wheel3, children != null && i2 < children.size() ? children.get(i2) : null, 0);
    }

    private static void setItems(Wheel wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null) return;
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), clickView);
    }
}
