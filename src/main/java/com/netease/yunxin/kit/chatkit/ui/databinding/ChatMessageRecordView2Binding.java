/*
 * View binding for the chat_message_record_view2 layout, holding its ConstraintLayout root and the
 * required record_button FrameLayout. Every inflate path ends in bind, which looks up the child
 * and builds the binding.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageRecordView2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout recordButton;

    private ChatMessageRecordView2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout recordButton) {
        this.rootView = rootView;
        this.recordButton = recordButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageRecordView2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageRecordView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so layout params come from parent, then added by hand;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_message_record_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageRecordView2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets a failed lookup fall through to one shared error path.
        missingId: {
            id = R.id.record_button;
            FrameLayout recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws.
            return new ChatMessageRecordView2Binding((ConstraintLayout) rootView, recordButton);
        }
        // The id is turned into its resource name so the exception names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
