/*
 * Binds the views of the ninecut_activity_create layout to typed final fields, so callers reach
 * each widget through one object instead of separate id lookups. Either inflate overload inflates
 * the layout and hands its root to bind. bind can also be called directly on a hierarchy that is
 * already inflated. bind looks up each required id in a fixed order under that root, and the first
 * lookup that finds nothing ends the search with a NullPointerException naming that id. Only when
 * every lookup succeeds does bind call the private constructor, so a built binding never holds a
 * null field.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.jalbedor.ninecut.view.TransformativeImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Each field is assigned once in the constructor and never changes; the binding adds no listeners
 * or state of its own beyond these references.
 */
public final class NinecutActivityCreateBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the root to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image views black, blue, green, pink and red are looked up by id like the rest; this class
   * attaches no behaviour to them.
   */
  @NonNull
  public final ImageView black;

  @NonNull
  public final ImageView blue;

  @NonNull
  public final RadioButton clear;

  @NonNull
  public final RadioButton conner;

  /**
   * create23 is a LinearLayout while create22, create31 and create33 are ConstraintLayouts; each
   * field's declared type has to match its layout element, because bind's typed lookups enforce
   * it.
   */
  @NonNull
  public final ConstraintLayout create22;

  @NonNull
  public final LinearLayout create23;

  @NonNull
  public final ConstraintLayout create31;

  @NonNull
  public final ConstraintLayout create33;

  @NonNull
  public final RecyclerView createSelectList;

  @NonNull
  public final FrameLayout createShow;

  /**
   * createShowImgH and createShowImgV, like the other H and V pairs (maskH/maskV,
   * rlResultH/rlResultV, stickViewH/stickViewV, rlHStick/rlVStick), are both required, so bind
   * fails unless the layout contains both members of each pair.
   */
  @NonNull
  public final TransformativeImageView createShowImgH;

  @NonNull
  public final TransformativeImageView createShowImgV;

  @NonNull
  public final TextView createSub;

  @NonNull
  public final TextView custom;

  @NonNull
  public final RadioButton filter;

  @NonNull
  public final ImageView green;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomClose;

  @NonNull
  public final ImageView ivBottomOk;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llShape;

  @NonNull
  public final LinearLayout llStick;

  @NonNull
  public final ImageView maskH;

  @NonNull
  public final ImageView maskV;

  @NonNull
  public final ImageView pink;

  /**
   * radio3 to radio9 and radio3Pic to radio9Pic are bound independently of the groups radioSpace
   * and radioPic; bind checks only that each id exists somewhere under the root, not which group
   * contains it.
   */
  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio3Pic;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio4Pic;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio6Pic;

  @NonNull
  public final RadioButton radio9;

  @NonNull
  public final RadioButton radio9Pic;

  @NonNull
  public final RadioGroup radioPic;

  @NonNull
  public final RadioGroup radioSpace;

  /**
   * radioStick1 to radioStick5 are likewise found by their own ids, with no check that they sit
   * inside radioStickCategory.
   */
  @NonNull
  public final RadioButton radioStick1;

  @NonNull
  public final RadioButton radioStick2;

  @NonNull
  public final RadioButton radioStick3;

  @NonNull
  public final RadioButton radioStick4;

  @NonNull
  public final RadioButton radioStick5;

  @NonNull
  public final RadioGroup radioStickCategory;

  @NonNull
  public final RadioButton rbMode;

  @NonNull
  public final ImageView red;

  @NonNull
  public final LinearLayout rlCreateSelect;

  @NonNull
  public final RelativeLayout rlHStick;

  @NonNull
  public final RelativeLayout rlResultH;

  @NonNull
  public final RelativeLayout rlResultV;

  /**
   * rlTab1 to rlTab5 are five separate required RelativeLayouts; adding or removing one in the
   * layout means changing the field list, the constructor and bind together.
   */
  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final RelativeLayout rlTab5;

  @NonNull
  public final RelativeLayout rlVStick;

  @NonNull
  public final RadioButton shape;

  @NonNull
  public final RecyclerView shapeList;

  /**
   * stickViewH and stickViewV are typed as the sticker library's StickerView, so the layout must
   * declare that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final StickerView stickViewH;

  @NonNull
  public final StickerView stickViewV;

  @NonNull
  public final RecyclerView sticks;

  @NonNull
  public final RadioButton text;

  /**
   * The plain View fields from view to view9 carry no widget type, so any element with the
   * matching id satisfies them.
   */
  @NonNull
  public final View view;

  /**
   * view1 is bound from the id view__, not from an id named view1.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  /**
   * view21 is bound from the id view2__; the field name does not follow the id text here.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private so that only bind can build an instance after all lookups succeed. Many neighbouring
   * parameters share a type, so swapping two arguments in the call from bind would still compile;
   * the argument order there has to follow this parameter list exactly.
   */
  private NinecutActivityCreateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView black,
      @NonNull ImageView blue, @NonNull RadioButton clear, @NonNull RadioButton conner,
      @NonNull ConstraintLayout create22, @NonNull LinearLayout create23,
      @NonNull ConstraintLayout create31, @NonNull ConstraintLayout create33,
      @NonNull RecyclerView createSelectList, @NonNull FrameLayout createShow,
      @NonNull TransformativeImageView createShowImgH,
      @NonNull TransformativeImageView createShowImgV, @NonNull TextView createSub,
      @NonNull TextView custom, @NonNull RadioButton filter, @NonNull ImageView green,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomClose, @NonNull ImageView ivBottomOk,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llShape, @NonNull LinearLayout llStick,
      @NonNull ImageView maskH, @NonNull ImageView maskV, @NonNull ImageView pink,
      @NonNull RadioButton radio3, @NonNull RadioButton radio3Pic, @NonNull RadioButton radio4,
      @NonNull RadioButton radio4Pic, @NonNull RadioButton radio6, @NonNull RadioButton radio6Pic,
      @NonNull RadioButton radio9, @NonNull RadioButton radio9Pic, @NonNull RadioGroup radioPic,
      @NonNull RadioGroup radioSpace, @NonNull RadioButton radioStick1,
      @NonNull RadioButton radioStick2, @NonNull RadioButton radioStick3,
      @NonNull RadioButton radioStick4, @NonNull RadioButton radioStick5,
      @NonNull RadioGroup radioStickCategory, @NonNull RadioButton rbMode, @NonNull ImageView red,
      @NonNull LinearLayout rlCreateSelect, @NonNull RelativeLayout rlHStick,
      @NonNull RelativeLayout rlResultH, @NonNull RelativeLayout rlResultV,
      @NonNull RelativeLayout rlTab1, @NonNull RelativeLayout rlTab2,
      @NonNull RelativeLayout rlTab3, @NonNull RelativeLayout rlTab4,
      @NonNull RelativeLayout rlTab5, @NonNull RelativeLayout rlVStick, @NonNull RadioButton shape,
      @NonNull RecyclerView shapeList, @NonNull StickerView stickViewH,
      @NonNull StickerView stickViewV, @NonNull RecyclerView sticks, @NonNull RadioButton text,
      @NonNull View view, @NonNull View view1, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view2, @NonNull View view21,
      @NonNull View view3, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    // Plain reference assignments; the views stay owned by the inflated hierarchy and this object
    // only points at them.
    this.rootView = rootView;
    this.black = black;
    this.blue = blue;
    this.clear = clear;
    this.conner = conner;
    this.create22 = create22;
    this.create23 = create23;
    this.create31 = create31;
    this.create33 = create33;
    this.createSelectList = createSelectList;
    this.createShow = createShow;
    this.createShowImgH = createShowImgH;
    this.createShowImgV = createShowImgV;
    this.createSub = createSub;
    this.custom = custom;
    this.filter = filter;
    this.green = green;
    this.ivBack = ivBack;
    this.ivBottomClose = ivBottomClose;
    this.ivBottomOk = ivBottomOk;
    this.llColor = llColor;
    this.llShape = llShape;
    this.llStick = llStick;
    this.maskH = maskH;
    this.maskV = maskV;
    this.pink = pink;
    this.radio3 = radio3;
    this.radio3Pic = radio3Pic;
    this.radio4 = radio4;
    this.radio4Pic = radio4Pic;
    this.radio6 = radio6;
    this.radio6Pic = radio6Pic;
    this.radio9 = radio9;
    this.radio9Pic = radio9Pic;
    this.radioPic = radioPic;
    this.radioSpace = radioSpace;
    this.radioStick1 = radioStick1;
    this.radioStick2 = radioStick2;
    this.radioStick3 = radioStick3;
    this.radioStick4 = radioStick4;
    this.radioStick5 = radioStick5;
    this.radioStickCategory = radioStickCategory;
    this.rbMode = rbMode;
    this.red = red;
    this.rlCreateSelect = rlCreateSelect;
    this.rlHStick = rlHStick;
    this.rlResultH = rlResultH;
    this.rlResultV = rlResultV;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.rlTab5 = rlTab5;
    this.rlVStick = rlVStick;
    this.shape = shape;
    this.shapeList = shapeList;
    this.stickViewH = stickViewH;
    this.stickViewV = stickViewV;
    this.sticks = sticks;
    this.text = text;
    this.view = view;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout, which narrows the
   * return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater builds no LayoutParams for the root from its
   * layout_ width and height attributes.
   */
  @NonNull
  public static NinecutActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it; with
   * false, parent may be null and only serves to build the root's LayoutParams.
   */
  @NonNull
  public static NinecutActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: LayoutInflater would otherwise return the parent rather
    // than the layout root, and bind needs the layout root to cast and search it.
    View root = inflater.inflate(R.layout.ninecut_activity_create, parent, false);
    // Adding by hand after inflation appends the root as the parent's last child, the same result
    // as inflating with attachToRoot true, while keeping the layout root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the subtree under root, so having added the root to parent first does not
    // change which views it finds.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, or a RelativeLayout holding every required id among
   * itself and its descendants. Lookups run in the fixed order below, so if both blue and view9
   * are absent, the error names blue because its check comes first and the search stops there.
   */
  @NonNull
  public static NinecutActivityCreateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it; the only
    // other exit is the return at its end, reached when all 73 lookups succeed.
    missingId: {
      // findViewById is generic, so each assignment to a typed local casts the result; a view of
      // the wrong class throws ClassCastException at that line instead of taking the break.
      id = R.id.black;
      ImageView black = rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      ImageView blue = rootView.findViewById(id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.clear;
      RadioButton clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.conner;
      RadioButton conner = rootView.findViewById(id);
      if (conner == null) {
        break missingId;
      }

      // Ids with underscores map to fields with the underscores dropped, so create_2_2 fills
      // create22 and create_3_1 fills create31.
      id = R.id.create_2_2;
      ConstraintLayout create22 = rootView.findViewById(id);
      if (create22 == null) {
        break missingId;
      }

      id = R.id.create_2_3;
      LinearLayout create23 = rootView.findViewById(id);
      if (create23 == null) {
        break missingId;
      }

      id = R.id.create_3_1;
      ConstraintLayout create31 = rootView.findViewById(id);
      if (create31 == null) {
        break missingId;
      }

      id = R.id.create_3_3;
      ConstraintLayout create33 = rootView.findViewById(id);
      if (create33 == null) {
        break missingId;
      }

      id = R.id.create_select_list;
      RecyclerView createSelectList = rootView.findViewById(id);
      if (createSelectList == null) {
        break missingId;
      }

      id = R.id.create_show;
      FrameLayout createShow = rootView.findViewById(id);
      if (createShow == null) {
        break missingId;
      }

      // This typed lookup requires the element with this id to be a TransformativeImageView or a
      // subclass of it.
      id = R.id.create_show_img_h;
      TransformativeImageView createShowImgH = rootView.findViewById(id);
      if (createShowImgH == null) {
        break missingId;
      }

      id = R.id.create_show_img_v;
      TransformativeImageView createShowImgV = rootView.findViewById(id);
      if (createShowImgV == null) {
        break missingId;
      }

      id = R.id.create_sub;
      TextView createSub = rootView.findViewById(id);
      if (createSub == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.filter;
      RadioButton filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.green;
      ImageView green = rootView.findViewById(id);
      if (green == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_close;
      ImageView ivBottomClose = rootView.findViewById(id);
      if (ivBottomClose == null) {
        break missingId;
      }

      id = R.id.iv_bottom_ok;
      ImageView ivBottomOk = rootView.findViewById(id);
      if (ivBottomOk == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      LinearLayout llShape = rootView.findViewById(id);
      if (llShape == null) {
        break missingId;
      }

      id = R.id.ll_stick;
      LinearLayout llStick = rootView.findViewById(id);
      if (llStick == null) {
        break missingId;
      }

      id = R.id.mask_h;
      ImageView maskH = rootView.findViewById(id);
      if (maskH == null) {
        break missingId;
      }

      id = R.id.mask_v;
      ImageView maskV = rootView.findViewById(id);
      if (maskV == null) {
        break missingId;
      }

      id = R.id.pink;
      ImageView pink = rootView.findViewById(id);
      if (pink == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_3_pic;
      RadioButton radio3Pic = rootView.findViewById(id);
      if (radio3Pic == null) {
        break missingId;
      }

      id = R.id.radio_4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio_4_pic;
      RadioButton radio4Pic = rootView.findViewById(id);
      if (radio4Pic == null) {
        break missingId;
      }

      id = R.id.radio_6;
      RadioButton radio6 = rootView.findViewById(id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.radio_6_pic;
      RadioButton radio6Pic = rootView.findViewById(id);
      if (radio6Pic == null) {
        break missingId;
      }

      id = R.id.radio_9;
      RadioButton radio9 = rootView.findViewById(id);
      if (radio9 == null) {
        break missingId;
      }

      id = R.id.radio_9_pic;
      RadioButton radio9Pic = rootView.findViewById(id);
      if (radio9Pic == null) {
        break missingId;
      }

      // Group lookups come after their buttons in this order, but nothing here depends on that
      // order apart from which missing id gets reported.
      id = R.id.radio_pic;
      RadioGroup radioPic = rootView.findViewById(id);
      if (radioPic == null) {
        break missingId;
      }

      id = R.id.radio_space;
      RadioGroup radioSpace = rootView.findViewById(id);
      if (radioSpace == null) {
        break missingId;
      }

      id = R.id.radio_stick_1;
      RadioButton radioStick1 = rootView.findViewById(id);
      if (radioStick1 == null) {
        break missingId;
      }

      id = R.id.radio_stick_2;
      RadioButton radioStick2 = rootView.findViewById(id);
      if (radioStick2 == null) {
        break missingId;
      }

      id = R.id.radio_stick_3;
      RadioButton radioStick3 = rootView.findViewById(id);
      if (radioStick3 == null) {
        break missingId;
      }

      id = R.id.radio_stick_4;
      RadioButton radioStick4 = rootView.findViewById(id);
      if (radioStick4 == null) {
        break missingId;
      }

      id = R.id.radio_stick_5;
      RadioButton radioStick5 = rootView.findViewById(id);
      if (radioStick5 == null) {
        break missingId;
      }

      id = R.id.radio_stick_category;
      RadioGroup radioStickCategory = rootView.findViewById(id);
      if (radioStickCategory == null) {
        break missingId;
      }

      id = R.id.rb_mode;
      RadioButton rbMode = rootView.findViewById(id);
      if (rbMode == null) {
        break missingId;
      }

      id = R.id.red;
      ImageView red = rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      id = R.id.rl_create_select;
      LinearLayout rlCreateSelect = rootView.findViewById(id);
      if (rlCreateSelect == null) {
        break missingId;
      }

      id = R.id.rl_h_stick;
      RelativeLayout rlHStick = rootView.findViewById(id);
      if (rlHStick == null) {
        break missingId;
      }

      id = R.id.rl_result_h;
      RelativeLayout rlResultH = rootView.findViewById(id);
      if (rlResultH == null) {
        break missingId;
      }

      id = R.id.rl_result_v;
      RelativeLayout rlResultV = rootView.findViewById(id);
      if (rlResultV == null) {
        break missingId;
      }

      id = R.id.rl_tab1;
      RelativeLayout rlTab1 = rootView.findViewById(id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rl_tab2;
      RelativeLayout rlTab2 = rootView.findViewById(id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rl_tab3;
      RelativeLayout rlTab3 = rootView.findViewById(id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rl_tab4;
      RelativeLayout rlTab4 = rootView.findViewById(id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.rl_tab5;
      RelativeLayout rlTab5 = rootView.findViewById(id);
      if (rlTab5 == null) {
        break missingId;
      }

      id = R.id.rl_v_stick;
      RelativeLayout rlVStick = rootView.findViewById(id);
      if (rlVStick == null) {
        break missingId;
      }

      id = R.id.shape;
      RadioButton shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shape_list;
      RecyclerView shapeList = rootView.findViewById(id);
      if (shapeList == null) {
        break missingId;
      }

      // The id stickView_h keeps mixed case in the resource, while the field is stickViewH.
      id = R.id.stickView_h;
      StickerView stickViewH = rootView.findViewById(id);
      if (stickViewH == null) {
        break missingId;
      }

      id = R.id.stickView_v;
      StickerView stickViewV = rootView.findViewById(id);
      if (stickViewV == null) {
        break missingId;
      }

      id = R.id.sticks;
      RecyclerView sticks = rootView.findViewById(id);
      if (sticks == null) {
        break missingId;
      }

      id = R.id.text;
      RadioButton text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The id view__ fills view1, so a missing view__ is reported under that id name, not under
      // view1.
      id = R.id.view__;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Likewise view2__ fills view21, and an error for it names view2__.
      id = R.id.view2__;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Last lookup; falling through it means every required view was found.
      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is made only after all lookups pass, so a layout whose root is
      // another class fails here with ClassCastException, not with the missing-view error.
      return new NinecutActivityCreateBinding((RelativeLayout) rootView, black, blue, clear, conner,
          create22, create23, create31, create33, createSelectList, createShow, createShowImgH,
          createShowImgV, createSub, custom, filter, green, ivBack, ivBottomClose, ivBottomOk,
          llColor, llShape, llStick, maskH, maskV, pink, radio3, radio3Pic, radio4, radio4Pic,
          radio6, radio6Pic, radio9, radio9Pic, radioPic, radioSpace, radioStick1, radioStick2,
          radioStick3, radioStick4, radioStick5, radioStickCategory, rbMode, red, rlCreateSelect,
          rlHStick, rlResultH, rlResultV, rlTab1, rlTab2, rlTab3, rlTab4, rlTab5, rlVStick, shape,
          shapeList, stickViewH, stickViewV, sticks, text, view, view1, view10, view11, view12,
          view13, view2, view21, view3, view5, view6, view7, view8, view9);
    }
    // id still holds the value set just before the failing lookup, because every break follows its
    // own assignment immediately; getResourceName turns it into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked NullPointerException whose message carries that
    // name, for example ending in id/blue when blue is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
