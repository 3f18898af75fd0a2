/*
 * Static helpers that build Android notification styles, messages, notification channels and
 * channel groups, job work items and media muxers, or forward one call to a search autocomplete
 * field, a camera preview or a coordinator layout. No fields are kept and no helper depends on
 * another, so they can be called in any order. Overloads share the name m and are told apart only
 * by parameter types.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Person;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaMuxer;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileDescriptor;
import java.io.IOException;

public final /* synthetic */ class DialogCompat$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Notification.DecoratedCustomViewStyle m() {
        return new Notification.DecoratedCustomViewStyle();
    }

    /**
     * Differs from the next overload only in the third parameter, Person versus CharSequence, so a
     * bare null there will not compile as ambiguous and needs a cast.
     */
    public static /* synthetic */ Notification.MessagingStyle.Message m(CharSequence sequence, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(sequence, timestamp, person);
    }

    public static /* synthetic */ Notification.MessagingStyle.Message m(CharSequence sequence, long timestamp, CharSequence text) {
        return new Notification.MessagingStyle.Message(sequence, timestamp, text);
    }

    /**
     * A bare null argument is ambiguous across the one-parameter overloads (Person, CharSequence,
     * Intent, autocomplete field), so callers must cast it.
     */
    public static /* synthetic */ Notification.MessagingStyle m(Person user) {
        return new Notification.MessagingStyle(user);
    }

    public static /* synthetic */ Notification.MessagingStyle m(CharSequence user) {
        return new Notification.MessagingStyle(user);
    }

    public static /* synthetic */ NotificationChannel m(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static /* synthetic */ NotificationChannelGroup m(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

    public static JobWorkItem m(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * Any IOException from the MediaMuxer constructor reaches the caller unchanged, and no muxer
     * is returned.
     */
    public static MediaMuxer m(FileDescriptor fd, int format) throws IOException {
        return new MediaMuxer(fd, format);
    }

    public static /* synthetic */ void m_3() {
    }

    public static /* synthetic */ void m(SearchView.SearchAutoComplete autoComplete) {
        autoComplete.refreshAutoCompleteResults();
    }

    /**
     * The mode is passed through untouched to the autocomplete field's setInputMethodMode.
     */
    public static /* synthetic */ void m(SearchView.SearchAutoComplete autoComplete, int mode) {
        autoComplete.setInputMethodMode(mode);
    }

    /**
     * Despite the names, defStyleAttr holds the AttributeSet and defStyleAttrRes the int style
     * attribute; every argument is forwarded by position, so keep the order matching
     * saveAttributeDataForStyleable.
     */
    public static /* synthetic */ void m(PreviewView previewView, Context context, int[] attrs, AttributeSet defStyleAttr, TypedArray styledAttributes, int defStyleAttrRes, int defStyleRes) {
        previewView.saveAttributeDataForStyleable(context, attrs, defStyleAttr, styledAttributes, defStyleAttrRes, defStyleRes);
    }

    /**
     * Same positional forwarding as the preview overload, with the same misleading parameter
     * names.
     */
    public static /* synthetic */ void m(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet defStyleAttr, TypedArray styledAttributes, int defStyleAttrRes, int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, defStyleAttr, styledAttributes, defStyleAttrRes, defStyleRes);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ void m$4() {
    }

    public static /* synthetic */ void m$5() {
    }
}
