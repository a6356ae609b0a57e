package app.drawable;

import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.ui.LeftTopPinView;

/**
 * Builds the paint or path for a LeftTopPinView, chosen by kind. The pin view is read each time
 * invoke() runs, so the color and size come from that moment.
 */
public final class PinPartFactory extends Lambda implements Function0 {

    public final LeftTopPinView pinView;
    public final int kind;

    public PinPartFactory(LeftTopPinView pinView,int kind){
        super(0);
        this.kind=kind;
        this.pinView=pinView;
    }

    // kind 0 builds the fill paint, any other kind builds the pin outline path
    @Override
    public final Object invoke() {
        switch (kind){
            case 0:{
                Paint p=new Paint();
                p.setAntiAlias(true);
                p.setColor(LeftTopPinView.getPinColor(pinView));
                p.setStyle(Paint.Style.FILL);
                return p;
            }

           default:{
                Path path=new Path();
                // This quarter arc, from 180 to 270 degrees, rounds the top-left corner. For
                // example, cornerRadius 8 gives an oval box of 0..16.
                path.addArc(0,0,LeftTopPinView.cornerRadius*2,LeftTopPinView.cornerRadius*2,180,90);
                path.lineTo(pinView.getWidth(),0);
                // This arc is centred on the origin with radii of width and height. It sweeps from
                // (width, 0) to (0, height), and the line after it runs back up the left edge.
                path.addArc(-pinView.getWidth(),-pinView.getHeight(),pinView.getWidth(),pinView.getHeight(),0,90);
                path.lineTo(0,LeftTopPinView.cornerRadius);
                return path;
            }
        }
    }


}
