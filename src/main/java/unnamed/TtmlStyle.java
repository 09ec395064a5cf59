package unnamed;

import android.text.Layout;

/**
 * Unset is marked by -1 for the int attributes, null for references, false has-flags for colours,
 * and Float.MAX_VALUE for shearPercent. This lets inheritance tell unset apart from a real value.
 */
public final class TtmlStyle {
  public String fontFamily;
  public String id;
  public int fontColor;
  public boolean hasFontColor;
  public int backgroundColor;
  public boolean hasBackgroundColor;
  public int linethrough = -1;
  public int underline = -1;
  public int bold = -1;
  public int italic = -1;
  public int fontSizeUnit = -1;
  public float fontSize;
  public int fontWeight = -1;
  public Layout.Alignment textAlign;
  public Layout.Alignment multiRowAlign;
  public int textCombine = -1;
  public StyleAnnotation rubyAnnotation;
  public int rubyType = -1;
  public float shearPercent = Float.MAX_VALUE;

  /**
   * Fills only attributes still unset here, so values already set always win. A null ancestor
   * changes nothing. id is never inherited.
   */
  public final void inheritFrom(TtmlStyle ancestor) {
    if (ancestor != null) {
      // Colours need separate flags because every int, including 0, is a valid colour.
      if (!this.hasFontColor && ancestor.hasFontColor) {
        this.fontColor = ancestor.fontColor;
        this.hasFontColor = true;
      }
      // Copying an unset ancestor value just leaves this attribute unset.
      if (this.bold == -1) {
        this.bold = ancestor.bold;
      }
      if (this.italic == -1) {
        this.italic = ancestor.italic;
      }
      if (this.fontFamily == null) {
        String str = ancestor.fontFamily;
        if (str != null) {
          this.fontFamily = str;
        }
      }
      if (this.linethrough == -1) {
        this.linethrough = ancestor.linethrough;
      }
      if (this.underline == -1) {
        this.underline = ancestor.underline;
      }
      if (this.rubyType == -1) {
        this.rubyType = ancestor.rubyType;
      }
      if (this.textAlign == null) {
        Layout.Alignment alignment = ancestor.textAlign;
        if (alignment != null) {
          this.textAlign = alignment;
        }
      }
      if (this.multiRowAlign == null) {
        Layout.Alignment alignment2 = ancestor.multiRowAlign;
        if (alignment2 != null) {
          this.multiRowAlign = alignment2;
        }
      }
      if (this.textCombine == -1) {
        this.textCombine = ancestor.textCombine;
      }
      // Size and unit are taken together, so an inherited size is never paired with a different
      // unit. fontSize has no sentinel of its own.
      if (this.fontSizeUnit == -1) {
        this.fontSizeUnit = ancestor.fontSizeUnit;
        this.fontSize = ancestor.fontSize;
      }
      if (this.rubyAnnotation == null) {
        this.rubyAnnotation = ancestor.rubyAnnotation;
      }
      // Float.MAX_VALUE is the unset marker for shear.
      if (this.shearPercent == Float.MAX_VALUE) {
        this.shearPercent = ancestor.shearPercent;
      }
      if (!this.hasBackgroundColor && ancestor.hasBackgroundColor) {
        this.backgroundColor = ancestor.backgroundColor;
        this.hasBackgroundColor = true;
      }
      if (this.fontWeight == -1) {
        int i = ancestor.fontWeight;
        if (i != -1) {
          this.fontWeight = i;
        }
      }
    }
  }
}
