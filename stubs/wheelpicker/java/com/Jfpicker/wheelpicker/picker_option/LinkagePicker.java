// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): a bottom dialog of
// two or three linked wheels. Choosing a first-level item reloads the second level, choosing a
// second-level item reloads the third; OK hands the picked items to the listener.
package com.Jfpicker.wheelpicker.picker_option;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Jfpicker.wheelpicker.picker_option.entity.LinkageProvider;
import com.Jfpicker.wheelpicker.picker_option.listener.OnLinkagePickedListener;
import com.Jfpicker.wheelpicker.wheelview.WheelDataAdapter;
import com.Jfpicker.wheelpicker.wheelview.WheelView;
import com.Jfpicker.wheelpicker.wheelview.listener.OnWheelScrollListener;

import java.util.List;

public class LinkagePicker extends Dialog {

    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private final WheelDataAdapter firstAdapter = new WheelDataAdapter();
    private final WheelDataAdapter secondAdapter = new WheelDataAdapter();
    private final WheelDataAdapter thirdAdapter = new WheelDataAdapter();
    private LinkageProvider provider;
    private OnLinkagePickedListener onLinkagePickedListener;

    public LinkagePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton(activity, android.R.string.cancel, 0xFF999999);
        cancel.setOnClickListener(v -> dismiss());
        View space = new View(activity);
        TextView ok = barButton(activity, android.R.string.ok, 0xFF2E4590);
        ok.setOnClickListener(v -> onOk());
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        firstWheel = new WheelView(activity);
        secondWheel = new WheelView(activity);
        thirdWheel = new WheelView(activity);
        for (WheelView wheel : new WheelView[]{firstWheel, secondWheel, thirdWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        firstWheel.setAdapter(firstAdapter);
        secondWheel.setAdapter(secondAdapter);
        thirdWheel.setAdapter(thirdAdapter);
        root.addView(wheels);
        setContentView(root);

        firstWheel.setOnWheelScrollListener(new Checked() {
            @Override
            public void onItemChecked(WheelView wheelView, int index) {
                loadSecond(0);
            }
        });
        secondWheel.setOnWheelScrollListener(new Checked() {
            @Override
            public void onItemChecked(WheelView wheelView, int index) {
                loadThird(0);
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private abstract static class Checked implements OnWheelScrollListener {
        @Override
        public void onScrollStatusChange(boolean isScrolling) {
        }
    }

    private static TextView barButton(Activity activity, int text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstAdapter.objects.clear();
        firstAdapter.objects.addAll(provider.provideFirstData());
        firstAdapter.notifyDataSetChanged();
        firstWheel.setCurrentItem(0);
        firstWheel.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        loadSecond(0);
    }

    private void loadSecond(int index) {
        secondAdapter.objects.clear();
        if (!firstAdapter.objects.isEmpty()) {
            secondAdapter.objects.addAll(provider.linkageSecondData(firstWheel.getCurrentItem()));
        }
        secondAdapter.notifyDataSetChanged();
        secondWheel.setCurrentItem(index);
        loadThird(0);
    }

    private void loadThird(int index) {
        thirdAdapter.objects.clear();
        if (!firstAdapter.objects.isEmpty() && !secondAdapter.objects.isEmpty()) {
            List<?> third = provider.linkageThirdData(firstWheel.getCurrentItem(), secondWheel.getCurrentItem());
            if (third != null) thirdAdapter.objects.addAll(third);
        }
        thirdAdapter.notifyDataSetChanged();
        thirdWheel.setCurrentItem(index);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        this.onLinkagePickedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }

    public WheelView getThirdWheelView() {
        return thirdWheel;
    }

    private void onOk() {
        if (onLinkagePickedListener != null) {
            onLinkagePickedListener.onLinkagePicked(firstAdapter.getItem(firstWheel.getCurrentItem()),
                    secondAdapter.getItem(secondWheel.getCurrentItem()), thirdAdapter.getItem(thirdWheel.getCurrentItem()));
        }
        dismiss();
    }
}
