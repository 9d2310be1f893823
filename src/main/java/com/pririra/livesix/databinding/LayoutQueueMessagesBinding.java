/*
 * Binds the two views of layout_queue_messages, a text view and a plain view, to fields. inflate
 * puts the layout into a non-null parent and then binds that parent. bind either returns the
 * binding or throws with the name of the missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class LayoutQueueMessagesBinding implements ViewBinding {
  /**
   * Holds the parent or the view given to bind, not a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRollingOnce;

  @NonNull
  public final View viewRollingOnce;

  private LayoutQueueMessagesBinding(@NonNull View rootView, @NonNull TextView tvRollingOnce,
      @NonNull View viewRollingOnce) {
    this.rootView = rootView;
    this.tvRollingOnce = tvRollingOnce;
    this.viewRollingOnce = viewRollingOnce;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueueMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes the inflater attach the views to it, which is why bind
    // receives parent.
    inflater.inflate(R.layout.layout_queue_messages, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQueueMessagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names tv_rolling_once.
      id = R.id.tv_rolling_once;
      TextView tvRollingOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvRollingOnce == null) {
        break missingId;
      }

      id = R.id.viewRollingOnce;
      View viewRollingOnce = ViewBindings.findChildViewById(rootView, id);
      if (viewRollingOnce == null) {
        break missingId;
      }

      return new LayoutQueueMessagesBinding(rootView, tvRollingOnce, viewRollingOnce);
    }
    // Only reached after a break, when id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
