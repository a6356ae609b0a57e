package layout.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

/**
 * The motion attributes of ConstraintSet.Motion (constraintlayout 2), under its field names.
 * Fields keep their NaN or -1 defaults for attributes the XML leaves out.
 */
public final class ConstraintAttributes {

    public static final SparseIntArray mapToConstant;
    public int animateRelativeTo = -1;
    public int animateCircleAngleTo = 0;
    public int pathMotionArc = -1;
    public float motionStagger = Float.NaN;
    public float pathRotate = Float.NaN;
    public float quantizeMotionPhase = Float.NaN;
    public int quantizeMotionSteps = -1;
    public String quantizeInterpolatorString = null;
    public int quantizeInterpolatorID = -1;

    /**
     * Easing.NAMED_EASING of ConstraintLayout 2 (absent from the ConstraintLayout on the class
     * path).
     */
    public static final String[] NAMED_EASING = {"standard", "accelerate", "decelerate", "linear"};

    // maps styleable indexes to the cases handled in fillFromAttributeList
    static {
        mapToConstant = new SparseIntArray();

        mapToConstant.append(3, 1);
        mapToConstant.append(5, 2);
        mapToConstant.append(9, 3);
        mapToConstant.append(2, 4);
        mapToConstant.append(1, 5);
        mapToConstant.append(0, 6);
        mapToConstant.append(4, 7);
        mapToConstant.append(8, 8);
        mapToConstant.append(7, 9);
        mapToConstant.append(6, 10);
    }

    public final void fillFromAttributeList(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableCompat.Motion);
        int count = typedArray.getIndexCount();
        // getIndex walks only the attributes actually set, so unset fields keep their defaults.
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            // An index missing from the map reads as 0 in SparseIntArray and falls to default.
            switch (mapToConstant.get(index)) {
                case 1:
                    this.pathRotate = typedArray.getFloat(index, this.pathRotate);
                    break;
                case 2:
                    this.pathMotionArc = typedArray.getInt(index, this.pathMotionArc);
                    break;
                case 3:
                    // A string is the easing itself; any other value is read as an integer index
                    // into NAMED_EASING.
                    boolean isString = typedArray.peekValue(index).type == TypedValue.TYPE_STRING;
                    String transitionEasing = isString ?
                            typedArray.getString(index) :
                            NAMED_EASING[typedArray.getInteger(index, 0)];
                    break;
                case 4:
                    typedArray.getInt(index, 0);
                    break;
                case 5:
                    // The current value is passed as the fallback, so a failed resolve keeps it.
                    this.animateRelativeTo = TypedArrayUtils.lookupID(typedArray, index, this.animateRelativeTo);
                    break;
                case 6:
                    this.animateCircleAngleTo = typedArray.getInteger(index, this.animateCircleAngleTo);
                    break;
                case 7:
                    this.motionStagger = typedArray.getFloat(index, this.motionStagger);
                    break;
                case 8:
                    this.quantizeMotionSteps = typedArray.getInteger(index, this.quantizeMotionSteps);
                    break;
                case 9:
                    this.quantizeMotionPhase = typedArray.getFloat(index, this.quantizeMotionPhase);
                    break;
                case 10:
                    // A reference gives its resource id directly. A string is kept as the
                    // name and resolved to an id only when "/" appears after the first character.
                    // For example, "@+id/title" has "/" at 4. Any other value is read as the id.
                    TypedValue peekValue = typedArray.peekValue(index);
                    int type = peekValue.type;
                    if (type != TypedValue.TYPE_REFERENCE) {
                        if (type != TypedValue.TYPE_STRING) {
                            this.quantizeInterpolatorID = typedArray.getInteger(index, this.quantizeInterpolatorID);
                        } else {
                            this.quantizeInterpolatorString = typedArray.getString(index);
                            if (this.quantizeInterpolatorString.indexOf("/") > 0) {
                                this.quantizeInterpolatorID = typedArray.getResourceId(index, -1);
                            }
                        }
                    } else {
                        this.quantizeInterpolatorID = typedArray.getResourceId(index, -1);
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
