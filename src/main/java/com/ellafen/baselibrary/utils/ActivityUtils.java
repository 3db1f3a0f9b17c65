/*
 * Builds explicit intents for an activity class, optionally adding extras, flags or shared-element
 * transitions, and starts them from a Context, Activity or Fragment. The variants that expect a
 * result deliver it to the activity or fragment that started them.
 */
package com.ellafen.baselibrary.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ActivityUtils {

    /**
     * A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, and only
     * startActivityWithFlags can set it.
     */
    public static void startActivity(Context context,Class<? extends Activity> cls){
        Intent intent=new Intent(context,cls);
        context.startActivity(intent);
    }

    public static void startActivityWithBundle(Context context, Class<? extends Activity> cls, Bundle bundle){
        Intent intent=new Intent(context,cls);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class<? extends Activity> cls, Bundle bundle,Integer flags){
        Intent intent=new Intent(context,cls);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        if (flags!=null){
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(flags);
        }

        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Context context, Class<? extends Activity> cls, String... extras){
        Intent intent=new Intent(context,cls);
        // Extras are read as key, value pairs, and an odd trailing element is dropped. For
        // example, "id", "7", "tag" adds only id=7, and fewer than two elements add nothing.
        if (extras!=null && extras.length>1){
            for (int i=0;i<extras.length/2;i++){
                intent.putExtra(extras[i*2],extras[i*2+1]);
            }
        }

        context.startActivity(intent);
    }

    public static void startActivityForResultWithFragment(Activity context, Fragment fragment, Class<? extends Activity> cls, int requestCode, Bundle bundle){
        Intent intent=new Intent(context,cls);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        // The activity only builds the intent; the result goes to the fragment's onActivityResult
        // with requestCode.
        fragment.startActivityForResult(intent,requestCode);
    }

    public static void startActivityForResult(Activity context, Class<? extends Activity> cls, int requestCode, Bundle bundle){
        Intent intent=new Intent(context,cls);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent,requestCode);
    }

    public static void startFragmentActivityForResult(Fragment fragment,Class<? extends Activity> cls,int requestCode,Bundle bundle){
        // The fragment's activity is used as the intent's context, so the fragment must be
        // attached.
        Intent intent=new Intent(fragment.getActivity(),cls);
        if (bundle!=null){
            intent.putExtras(bundle);

        }
        fragment.startActivityForResult(intent,requestCode);
    }

    @SafeVarargs
    public static void startActivityWithTransition(Activity context, Class<? extends Activity> cls, Bundle bundle,Pair<View,String>... sharedViews){
        Intent intent=new Intent(context,cls);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        // Only a null array skips the transition; an empty array still goes through
        // makeSceneTransitionAnimation.
        if (sharedViews==null){
            context.startActivity(intent);
        }else {
            ActivityOptions options= ActivityOptions.makeSceneTransitionAnimation(context,sharedViews);
            context.startActivity(intent,options.toBundle());
        }
    }

}
