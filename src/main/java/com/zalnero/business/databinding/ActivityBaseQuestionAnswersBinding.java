/*
 * Binds the question-and-answer layout, which has a send button, a text field, a container and a
 * RecyclerView, to typed fields. inflate builds the tree from
 * R.layout.activity_base_question_answers and passes its root to bind. bind resolves the four
 * children in order and either returns a complete binding or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseQuestionAnswersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btQuestionSendMessage;

    @NonNull
    public final EditText etQuestionSendMessage;

    @NonNull
    public final LinearLayout llQuestion;

    @NonNull
    public final RecyclerView rvQuestion;

    /**
     * Reached only from bind, after all four references are known to be non-null.
     */
    private ActivityBaseQuestionAnswersBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull Button btQuestionSendMessage,
                                               @NonNull EditText etQuestionSendMessage,
                                               @NonNull LinearLayout llQuestion,
                                               @NonNull RecyclerView rvQuestion) {
        this.rootView = rootView;
        this.btQuestionSendMessage = btQuestionSendMessage;
        this.etQuestionSendMessage = etQuestionSendMessage;
        this.llQuestion = llQuestion;
        this.rvQuestion = rvQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root rather than the
        // parent. It is attached afterwards only when requested.
        View root = inflater.inflate(R.layout.activity_base_question_answers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseQuestionAnswersBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId:
        {
            // Checked in the order send button, text field, container, list. If both llQuestion
            // and rvQuestion are missing, id is left at R.id.llQuestion, and only that ID is
            // reported.
            id = R.id.btQuestionSendMessage;
            Button btQuestionSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (btQuestionSendMessage == null) {
                break missingId;
            }

            id = R.id.etQuestionSendMessage;
            EditText etQuestionSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (etQuestionSendMessage == null) {
                break missingId;
            }

            id = R.id.llQuestion;
            LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llQuestion == null) {
                break missingId;
            }

            id = R.id.rvQuestion;
            // The result is cast to RecyclerView on assignment, so a view with this ID but a
            // different class fails with ClassCastException instead of the missing-view message.
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child lookup has passed.
            return new ActivityBaseQuestionAnswersBinding((ConstraintLayout) rootView, btQuestionSendMessage,
                    etQuestionSendMessage, llQuestion, rvQuestion);
        }
        // getResourceName gives the full package:type/entry name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
