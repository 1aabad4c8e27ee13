/*
 * Compound button that inflates a text and an image into this frame and exposes the label, the
 * image drawable and the image's background tint as properties. The constructor inflates the views
 * before reading XML attributes into them, and later setter calls overwrite those values.
 */
package app.ui.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
  parameters = 0
)
public final class CustomButtonView extends FrameLayout {
  public TextView textView;

  public ImageView imageView;

  /**
   * Holds only the last color resource id stored here or through setCircleColorId; the tint read
   * from XML in applyAttributes does not update it.
   */
  @ColorRes
  public int circleColorId;

  public CustomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // The default id is stored but not applied to the image; the initial tint comes from the XML
    // attribute instead.
    this.circleColorId = R.color.button_color_dark_green;
    this.initViews();
    this.applyAttributes(attrs);
  }

  // Default-arguments constructor: bits of the mask select which arguments fall back to defaults.
  public CustomButtonView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // For example, mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final void initViews() {
    LayoutInflater.from(this.getContext()).inflate(R.layout.button_custom, this, true);
    View view = this.findViewById(R.id.button_txt);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.button_txt)");
    this.textView = (TextView)view;
    view = this.findViewById(R.id.button_img);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.button_img)");
    this.imageView = (ImageView)view;
  }

  public final void applyAttributes(AttributeSet attrs) {
    // Only attrs is consulted here; the default style attribute and resource are passed as 0, so
    // defStyleAttr from the constructor plays no part in these values.
    TypedArray attributes = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.customButton, 0, 0);
    Intrinsics.checkNotNullExpressionValue(attributes, "context.theme.obtainStyl\u2026,\n            0\n        )");
    // Each of these null checks throws Kotlin's uninitialized-property exception; it can only fire
    // if initViews has not run or the public field was cleared.
    TextView text = this.textView;
    if(text == null) {
      Intrinsics.throwUninitializedPropertyAccessException("textView");
      text = null;
    }

    // Index 2 of the styled array is the label, 0 the drawable and 1 the background tint; a
    // missing attribute yields null, which clears that value on the view.
    text.setText(attributes.getString(2));
    ImageView image = this.imageView;
    if(image == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageView");
      image = null;
    }

    image.setImageDrawable(attributes.getDrawable(0));
    View circle = null;
    View currentImage = this.imageView;
    if(currentImage == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageView");
    } else {
      circle = currentImage;
    }

    circle.setBackgroundTintList(attributes.getColorStateList(1));
    // The typed array is recycled only after all three reads, since it must not be used once
    // recycled.
    attributes.recycle();
  }

  public final int getCircleColorId() {
    return this.circleColorId;
  }

  public final Drawable getImg() {
    ImageView image = this.imageView;
    if(image == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageView");
      image = null;
    }

    return image.getDrawable();
  }

  public final String getTxt() {
    TextView text = this.textView;
    if(text == null) {
      Intrinsics.throwUninitializedPropertyAccessException("textView");
      text = null;
    }

    return text.getText().toString();
  }

  public final void setCircleColorId(int circleColorId) {
    this.circleColorId = circleColorId;
    View image = this.imageView;
    if(image == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageView");
      image = null;
    }

    Context context = this.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    image.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, circleColorId));
  }

  public final void setImg(Drawable drawable) {
    ImageView image = this.imageView;
    if(image == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageView");
      image = null;
    }

    image.setImageDrawable(drawable);
  }

  public final void setTxt(String txt) {
    TextView text = this.textView;
    if(text == null) {
      Intrinsics.throwUninitializedPropertyAccessException("textView");
      text = null;
    }

    text.setText(txt);
  }
}
