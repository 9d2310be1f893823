/*
 * Binds the view_home_result layout as typed fields: two parallel sections marked Hk and Mo, each
 * with a container LinearLayout, a HomeMarkSixResultContentView, a title TextView and a title-time
 * TextView, plus one Space. inflate attaches the layout's children to the caller's parent and
 * binds that parent. bind looks up nine ids in a fixed order and throws on the first one it cannot
 * find, so a constructed binding always holds all nine views.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.home.HomeMarkSixResultContentView;

public final class ViewHomeResultBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, since the layout's children are attached there
     * and the parent is what gets bound.
     */
    @NonNull
    private final View rootView;

    /**
     * These two fields use the app's own HomeMarkSixResultContentView type; findChildViewById
     * returns a generic type that is cast at assignment, so a layout element of another class with
     * this id throws ClassCastException in bind.
     */
    @NonNull
    public final HomeMarkSixResultContentView flHkContent;

    @NonNull
    public final HomeMarkSixResultContentView flMoContent;

    /**
     * Each Hk field has a Mo counterpart of the same type: llHk and llMo, flHkContent and
     * flMoContent, tvHkTitle and tvMoTitle, tvHkTitleTime and tvMoTitleTime.
     */
    @NonNull
    public final LinearLayout llHk;

    @NonNull
    public final LinearLayout llMo;

    /**
     * space holds no content but is bound like the others, so removing it from the layout makes
     * bind throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvHkTitle;

    @NonNull
    public final TextView tvHkTitleTime;

    @NonNull
    public final TextView tvMoTitle;

    @NonNull
    public final TextView tvMoTitleTime;

    private ViewHomeResultBinding(@NonNull View rootView,
            @NonNull HomeMarkSixResultContentView flHkContent,
            @NonNull HomeMarkSixResultContentView flMoContent, @NonNull LinearLayout llHk,
            @NonNull LinearLayout llMo, @NonNull Space space, @NonNull TextView tvHkTitle,
            @NonNull TextView tvHkTitleTime, @NonNull TextView tvMoTitle,
            @NonNull TextView tvMoTitleTime) {
        this.rootView = rootView;
        this.flHkContent = flHkContent;
        this.flMoContent = flMoContent;
        this.llHk = llHk;
        this.llMo = llMo;
        this.space = space;
        this.tvHkTitle = tvHkTitle;
        this.tvHkTitleTime = tvHkTitleTime;
        this.tvMoTitle = tvMoTitle;
        this.tvMoTitleTime = tvMoTitleTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeResultBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to parent and bind then searches parent, so
        // a parent is required; @NonNull is not checked at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the inflater adds the layout's children to parent, so parent,
        // not a new view, is what bind receives.
        inflater.inflate(R.layout.view_home_result, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHomeResultBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id and report it.
        int id;
        missingId:
        {
            // Lookups run content views, layouts, space, then titles; if several ids are missing,
            // the earliest in this order is named, for example flMoContent before tvHkTitle.
            id = R.id.flHkContent;
            HomeMarkSixResultContentView flHkContent = ViewBindings.findChildViewById(rootView, id);
            if (flHkContent == null) {
                break missingId;
            }

            id = R.id.flMoContent;
            HomeMarkSixResultContentView flMoContent = ViewBindings.findChildViewById(rootView, id);
            if (flMoContent == null) {
                break missingId;
            }

            id = R.id.llHk;
            LinearLayout llHk = ViewBindings.findChildViewById(rootView, id);
            if (llHk == null) {
                break missingId;
            }

            id = R.id.llMo;
            LinearLayout llMo = ViewBindings.findChildViewById(rootView, id);
            if (llMo == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvHkTitle;
            TextView tvHkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHkTitle == null) {
                break missingId;
            }

            id = R.id.tvHkTitleTime;
            TextView tvHkTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHkTitleTime == null) {
                break missingId;
            }

            id = R.id.tvMoTitle;
            TextView tvMoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoTitle == null) {
                break missingId;
            }

            id = R.id.tvMoTitleTime;
            TextView tvMoTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMoTitleTime == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the argument order must match the
            // constructor's because several parameters share a type.
            return new ViewHomeResultBinding(rootView, flHkContent, flMoContent, llHk, llMo, space,
                    tvHkTitle, tvHkTitleTime, tvMoTitle, tvMoTitleTime);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
