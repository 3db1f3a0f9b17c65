/*
 * Tracks live activities in a static stack and offers lookups and bulk finishing over it. init
 * must run once with the Application. It stores the Application for getApplication and registers
 * lifecycle callbacks that push each activity when it is created and remove it when it is
 * destroyed. The stack is created on the first push, so until then the methods that read it hit a
 * null stack. Class matching uses exact class equality everywhere, so subclasses do not match.
 */
package com.ellafen.baselibrary.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance=null;

    private static Application application =null;

    /**
     * Throws until init has stored the Application.
     */
    public static Application getApplication() {
        if (application!=null){
            return application;
        }
        throw new NullPointerException("u should init first");
    }

    /**
     * Creates the single instance lazily on the first call.
     */
    public static ActivityStack getInstance(){
        if (instance==null){
            instance=new ActivityStack();
        }
        return instance;
    }

    private static Stack<Activity> activityStack=null;

    private ActivityStack(){

    }

    /**
     * 获取栈顶Activity
     *
     */
    public Activity getTopActivity() {
        Activity topActivity;
        try {
            // lastElement throws on an empty stack, and the field is null before the first push;
            // both cases return null.
            topActivity = activityStack.lastElement();
        } catch (Exception e) {
            topActivity = null;
        }
        return topActivity;
    }

    public void restartApp(Context context){
        try {
            // All tracked activities are finished before restartPackage is requested, and any
            // exception from either step is swallowed.
            finishAllActivities();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            manager.restartPackage(context.getPackageName());
        }catch (Exception e){

        }
    }


    /**
     * 将Activity添加到堆栈
     */
    public void pushActivity(Activity activity){
        if (activityStack==null){
            activityStack=new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 将Activity从Stack中移出
     * @param activity Activity 实例
     */
    public void removeActivity(Activity activity){
        if (activity!=null){
            activityStack.remove(activity);
        }
    }

    /**
     * 判断是否存在此Activity
     * @param cls Activity类
     * @return boolean
     */
    public boolean hasActivity(Class<?> cls){
        for (Activity activity:activityStack){
            if (activity.getClass().equals(cls)){
                return true;
            }
        }
        return false;
    }

    /**
     * 通过Class找到Activity
     * @param cls 类
     * @return Activity
     */
    public Activity findActivity(Class<?> cls){
        Activity activity=null;
        int count=0;
        for (Activity activityTemp:activityStack){
            if (activityTemp.getClass().equals(cls)){
                activity=activityTemp;
                ++count;
            }
        }
        // Returns null both when no activity matches and when several do, so a class with two open
        // instances is never found.
        if (count!=1){
            return null;
        }
        return activity;
    }

    /**
     * 结束栈顶的Activity
     */
    public void finishTopActivity(){
        // Throws if the stack is empty.
        Activity activity= activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束Activity
     */
    public void finishActivity(Activity activity){
        if (activity!=null){
            // Removed from the stack before finish is called, so the remove in the later destroy
            // callback finds nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束Class相同的Activity
     */
    public void finishActivityByClass(Class<?> cls){
        Activity activity=null;
        // When several activities match, the last one in iteration order, nearest the top, is
        // finished.
        for (Activity activityTemp:activityStack){
            if (activityTemp.getClass().equals(cls)){
                activity=activityTemp;
            }
        }
        finishActivity(activity);
    }

    /**
     * 结束不包括Class的其他Activity
     */
    public void finishOtherActivities(Class<?> cls){
        for (int i=0;i<activityStack.size();i++){
            if (activityStack.get(i)!=null){
                if (!(activityStack.get(i).getClass().equals(cls))){
                    finishActivity(activityStack.get(i));
                    // finishActivity shrinks the stack, so the index steps back to revisit the
                    // slot that the next element slid into.
                    i--;
                }
            }
        }
    }

    public void finishAllActivities(){
        // finish is called without removing anything, so indices stay stable during the loop, and
        // clear empties the stack afterward.
        for (int i=0,size=activityStack.size();i<size;i++){
            if (activityStack.get(i)!=null){
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束其它的Activity
     */
    public void finishActivitiesExcept(Class<?>... clse){
        for (int i=0;i<activityStack.size();i++){
            if (activityStack.get(i)!=null){
                boolean destroy=true;
                // With no classes passed, every activity is finished.
                for (Class<?> cls:clse){
                    if (activityStack.get(i).getClass().equals(cls)){
                        destroy=false;
                        break;
                    }
                }
                if (destroy){
                    finishActivity(activityStack.get(i));
                    i--;
                }
            }
        }
    }

    public void init(@NonNull Application application) {
        ActivityStack.application = application;
        // A second call to init would register the callbacks again and push every activity twice.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Only the created and destroyed callbacks change the stack; the rest are empty.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            pushActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };
}
