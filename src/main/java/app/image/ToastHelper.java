/*
 * Shows custom toasts by inflating a layout resource, putting the message into its text view and
 * showing it at a fixed edge and offset. The three methods differ only in layout resource, edge
 * (bottom, 80 px up, or top, 48 px down) and duration; showTopToast alone lets the caller pick the
 * duration.
 */
package app.image;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastHelper {
    
    public static final ToastHelper instance = new ToastHelper();
    
    private ToastHelper() {}

    public void showBottomToast( Activity activity,  String message) {
        
        LayoutInflater inflater = activity.getLayoutInflater();
        // Each method inflates against the same parent id in the activity; only the layout
        // resource differs between them.
        View layout = inflater.inflate(2131558810, (ViewGroup) activity.findViewById(2131362149));
        
        // The text view is looked up under the same id in all three layouts, so each layout must
        // contain a TextView with that id.
        TextView textView = layout.findViewById(2131362978);
        textView.setText(message);
        
        Toast toast = new Toast(activity);
        // The y offset is in pixels, lifting the toast 80 px above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 80);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    public void showTopToast( Activity activity,  String message,  Boolean isLong) {
        
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(2131558807, (ViewGroup) activity.findViewById(2131362149));
        
        TextView textView = layout.findViewById(2131362978);
        textView.setText(message);
        
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.TOP, 0, 48);
        
        // Handle isLong parameter
        Boolean durationLong = isLong != null ? isLong : false;
        int duration = Boolean.TRUE.equals(durationLong) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        toast.setDuration(duration);
        
        toast.setView(layout);
        toast.show();
    }


    public void showLongTopToast( Activity activity,  String message) {
        
        LayoutInflater inflater = activity.getLayoutInflater();
        // Behaves like showTopToast with isLong true, but inflates its own layout resource.
        View layout = inflater.inflate(2131558804, (ViewGroup) activity.findViewById(2131362149));
        
        TextView textView = layout.findViewById(2131362978);
        textView.setText(message);
        
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.TOP, 0, 48);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}
