package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * These are view references for a header above a RecyclerView. The constructor takes tvAttrTitle
 * before tvTitle, and both are TextView, so swapping them still compiles.
 */
public abstract class RecyclerBinding
  extends ViewDataBinding
{
  public final ImageView ivBack;
  public final RelativeLayout headerLayout;
  public final RecyclerView recyclerView;
  public final TextView tvTitle;
  public final TextView tvAttrTitle;
  
  protected RecyclerBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.ivBack = paramImageView;
    this.headerLayout = paramRelativeLayout;
    this.recyclerView = paramRecyclerView;
    this.tvAttrTitle = paramTextView1;
    this.tvTitle = paramTextView2;
  }
}
