package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * These are view references for a header above a RecyclerView. The constructor takes the title
 * before the subtitle, and both are TextView, so swapping them still compiles.
 */
public abstract class RecyclerBinding
  extends ViewDataBinding
{
  public final ImageView avatar;
  public final RelativeLayout headerLayout;
  public final RecyclerView recyclerView;
  public final TextView subtitleText;
  public final TextView titleText;
  
  protected RecyclerBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.avatar = paramImageView;
    this.headerLayout = paramRelativeLayout;
    this.recyclerView = paramRecyclerView;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
}
