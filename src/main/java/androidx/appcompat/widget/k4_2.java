package androidx.appcompat.widget;

/**
 * ToolbarWidgetWrapper under its compiled name; a is its toolbar (mToolbar).
 */
public class k4_2 extends ToolbarWidgetWrapper {

    public final Toolbar a;

    public k4_2(Toolbar toolbar, boolean style) {
        super(toolbar, style);
        this.a = toolbar;
    }
}
