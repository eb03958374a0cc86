/*
 * Shows and hides a modal progress dialog that plays a frame animation from the dialog_progress
 * layout. show either re-shows a dialog the caller already holds or builds a new one, so callers
 * keep the returned Dialog and pass it back to later show and dismiss calls. The animation of the
 * most recently built dialog is held in the static aniFrame.
 */
package com.calledor.kar.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.calledor.kar.R;

public class ProgressDialogUtil {
    /**
     * Shared by all dialogs; each newly built dialog replaces it with its own animation.
     */
    private static AnimationDrawable aniFrame = null;
    
    public static Dialog show(Context context, Dialog dialog){
        return show(context, dialog, null, null);
    }

    public static Dialog show(Context context, Dialog dialog, DialogInterface.OnDismissListener onDismiss){
        return show(context, dialog, onDismiss, null);
    }

    /**
     * A bare null as the third argument does not compile, because this overload and the
     * OnDismissListener one both match; use the two-argument form instead.
     */
    public static Dialog show(Context context, Dialog dialog, DialogInterface.OnCancelListener onCancel){
        return show(context, dialog, null, onCancel);
    }
    
    public static Dialog show(Context context, Dialog dialog, DialogInterface.OnDismissListener onDismiss, DialogInterface.OnCancelListener onCancel){
        try{
            // An existing dialog is only shown again. The listeners passed in are ignored, so
            // listeners are set only when a dialog is built.
            if(dialog != null){
                if(!dialog.isShowing()){
                    dialog.show();
                }
                
                return dialog;
            }
            
            dialog = new Dialog(context, R.style.NoneAnimDialogTheme);
            dialog.setContentView(R.layout.dialog_progress);

            /**
             * 터치 방지
             */
            dialog.setCanceledOnTouchOutside(false);
            
            /**
             * Back 버튼으로 사라지는 기능 추가
             */
            dialog.setCancelable(true);
            
            /**
             * 로딩 에니메이션
             */
            ImageView img = (ImageView) dialog.findViewById(R.id.progressBar);
            // The progressBar ImageView must hold an AnimationDrawable. Otherwise the cast throws,
            // the catch logs it, and the dialog is returned without being shown.
            aniFrame = (AnimationDrawable)img.getDrawable();
            
            if(onCancel != null)
                dialog.setOnCancelListener(onCancel);
            
            if(onDismiss != null)
                dialog.setOnDismissListener(onDismiss);
            
            /**
             * Start Animation
             */
            aniFrame.start();
            // The animation is started just before the dialog appears.
            dialog.show();
        }catch(Exception e){
            Logs.e(e);
        }
        
        // Null is returned only when no dialog was passed in and building one failed.
        return dialog;
    }
    
    public static void dismiss(Dialog dialog){
        try{
            if(dialog != null){
                // A null dialog or one already hidden is ignored.
                if(dialog.isShowing()){
                    new Thread(new Runnable(){
                        @Override
                        public void run() {
                            aniFrame.stop();
                            aniFrame.selectDrawable(0);
                        }
                    });
                    // Fires the OnDismissListener set when the dialog was built. A back-button
                    // cancel fires the OnCancelListener and then dismisses.
                    dialog.dismiss();
                }
            }
        }catch(Exception e){
            Logs.e(e);
        }
    }
}
