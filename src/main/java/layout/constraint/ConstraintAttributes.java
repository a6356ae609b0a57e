package layout.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

/**
 * Fields keep their NaN or -1 defaults for attributes the XML leaves out.
 */
public final class ConstraintAttributes {

    public static final SparseIntArray attrIndexMap;
    public int widthValue = -1;
    public int visibility = 0;
    public int orientation = -1;
    public float rotation = Float.NaN;
    public float scaleX = Float.NaN;
    public float alpha = Float.NaN;
    public int viewId = -1;
    public String referenceName = null;
    public int referenceId = -1;

    /**
     * Easing.NAMED_EASING of ConstraintLayout 2 (absent from the ConstraintLayout on the class
     * path).
     */
    public static final String[] NAMED_EASING = {"standard", "accelerate", "decelerate", "linear"};

    // maps styleable indexes to the cases handled in parseAttributes
    static {
        attrIndexMap = new SparseIntArray();

        attrIndexMap.append(3, 1);
        attrIndexMap.append(5, 2);
        attrIndexMap.append(9, 3);
        attrIndexMap.append(2, 4);
        attrIndexMap.append(1, 5);
        attrIndexMap.append(0, 6);
        attrIndexMap.append(4, 7);
        attrIndexMap.append(8, 8);
        attrIndexMap.append(7, 9);
        attrIndexMap.append(6, 10);
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableCompat.Motion);
        int count = typedArray.getIndexCount();
        // getIndex walks only the attributes actually set, so unset fields keep their defaults.
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            // An index missing from the map reads as 0 in SparseIntArray and falls to default.
            switch (attrIndexMap.get(index)) {
                case 1:
                    this.scaleX = typedArray.getFloat(index, this.scaleX);
                    break;
                case 2:
                    this.orientation = typedArray.getInt(index, this.orientation);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING; any other value is read as an integer
                    // index into a lookup table.
                    boolean isString = typedArray.peekValue(index).type == 3;
                    String dimension = isString ?
                            typedArray.getString(index) :
                            NAMED_EASING[typedArray.getInteger(index, 0)];
                    break;
                case 4:
                    typedArray.getInt(index, 0);
                    break;
                case 5:
                    // The current value is passed as the fallback, so a failed resolve keeps it.
                    this.widthValue = TypedArrayUtils.lookupID(typedArray, index, this.widthValue);
                    break;
                case 6:
                    this.visibility = typedArray.getInteger(index, this.visibility);
                    break;
                case 7:
                    this.rotation = typedArray.getFloat(index, this.rotation);
                    break;
                case 8:
                    this.viewId = typedArray.getInteger(index, this.viewId);
                    break;
                case 9:
                    this.alpha = typedArray.getFloat(index, this.alpha);
                    break;
                case 10:
                    // A reference (type 1) gives its resource id directly. A string is kept as the
                    // name and resolved to an id only when "/" appears after the first character.
                    // For example, "@+id/title" has "/" at 4. Any other value is read as the id.
                    TypedValue peekValue = typedArray.peekValue(index);
                    int type = peekValue.type;
                    if (type != 1) {
                        if (type != 3) {
                            this.referenceId = typedArray.getInteger(index, this.referenceId);
                        } else {
                            this.referenceName = typedArray.getString(index);
                            if (this.referenceName.indexOf("/") > 0) {
                                this.referenceId = typedArray.getResourceId(index, -1);
                            }
                        }
                    } else {
                        this.referenceId = typedArray.getResourceId(index, -1);
                    }
                    break;
                default:
                    break;
            }
        }
        // Recycled once every index is read; the array must not be touched afterwards.
        typedArray.recycle();
    }
}
