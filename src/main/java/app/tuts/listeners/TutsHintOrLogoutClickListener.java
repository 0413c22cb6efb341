/*
 * Handles two unrelated taps, chosen by the type fixed at construction. Type 0 works on the quiz
 * question screen as a hint: it masks every answer option except the correct one, then unmasks one
 * wrong option so that two choices stay open. Every other type works on the profile screen and
 * opens a bottom sheet asking to log out. The sheet's yes button hands over to
 * TutsQuizOrLogoutClickListener with type 1, the branch that clears preferences and returns to the
 * entry screen. The held activity must be of the screen class its type expects, or the tap ends in
 * a ClassCastException.
 */
package app.tuts.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizquestionmodel;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizQuestionActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserProfileActivity;

import databinding.TutsQuizQuestionBinding;
import dialogs.DialogDismissClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0: shows the masks over the wrong answer options of the current quiz question,
 * then hides one of them again. Any other type: opens the logout confirmation sheet.
 */
public final class TutsHintOrLogoutClickListener implements View.OnClickListener {

    /**
     * 0 selects the hint branch; any other value, negatives included, selects the logout sheet.
     */
    public final int type;
    /**
     * Declared broadly so one class can serve both screens; onClick narrows it by casting
     * according to type.
     */
    public final AppCompatActivity activity;

    public TutsHintOrLogoutClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Throws ClassCastException if a type 0 listener was given any activity other than
                // the quiz question screen.
                TutsQuizQuestionActivity quizActivity = (TutsQuizQuestionActivity) activity;
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                TutsQuizcategorymodel tutsQuizCategoryModel = quizActivity.tutsQuizCategoryModel;
                // The category model must be loaded before the hint is used; if it is not, an
                // UninitializedPropertyAccessException is thrown and no mask changes.
                if (tutsQuizCategoryModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
                    throw null;
                }
                ArrayList arrayList = tutsQuizCategoryModel.getCategory();
                // The correct answer is read again from the current question for each option, so
                // currentQuestionIndex must be inside the category list or get throws
                // IndexOutOfBoundsException. A null correct answer matches no option.
                Integer correctAnswer = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                // First pass: show the mask on each option whose index is not the correct answer;
                // the correct option's mask is not touched.
                if (correctAnswer == null || correctAnswer.intValue() != 0) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding = quizActivity.binding;
                    if (tutsQuizQuestionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding.option0Mask.setVisibility(View.VISIBLE);
                }
                Integer correctAnswer2 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                if (correctAnswer2 == null || 1 != correctAnswer2.intValue()) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding2 = quizActivity.binding;
                    if (tutsQuizQuestionBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding2.option1Mask.setVisibility(View.VISIBLE);
                }
                Integer correctAnswer3 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                if (correctAnswer3 == null || 2 != correctAnswer3.intValue()) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding3 = quizActivity.binding;
                    if (tutsQuizQuestionBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding3.option2Mask.setVisibility(View.VISIBLE);
                }
                Integer correctAnswer4 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                if (correctAnswer4 == null || 3 != correctAnswer4.intValue()) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding4 = quizActivity.binding;
                    if (tutsQuizQuestionBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding4.option3Mask.setVisibility(View.VISIBLE);
                }
                Integer correctAnswer5 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                // Second pass hides one of the three wrong masks again through a fixed pairing:
                // correct 0 frees option 2, 1 frees 3, 2 frees 1 and 3 frees 0. With correct
                // answer 1, the first pass masks 0, 2 and 3, this pass unmasks 3, and options 1
                // and 3 stay open.
                if (correctAnswer5 != null && correctAnswer5.intValue() == 0) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding5 = quizActivity.binding;
                    if (tutsQuizQuestionBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding5.option2Mask.setVisibility(View.GONE);
                }
                Integer correctAnswer6 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                if (correctAnswer6 != null && 1 == correctAnswer6.intValue()) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding6 = quizActivity.binding;
                    if (tutsQuizQuestionBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding6.option3Mask.setVisibility(View.GONE);
                }
                Integer correctAnswer7 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                if (correctAnswer7 != null && 2 == correctAnswer7.intValue()) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding7 = quizActivity.binding;
                    if (tutsQuizQuestionBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding7.option1Mask.setVisibility(View.GONE);
                }
                Integer correctAnswer8 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                if (correctAnswer8 != null && 3 == correctAnswer8.intValue()) {
                    TutsQuizQuestionBinding tutsQuizQuestionBinding8 = quizActivity.binding;
                    if (tutsQuizQuestionBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding8.option0Mask.setVisibility(View.GONE);
                }
                // With a null correct answer, or one outside 0 to 3, all four masks end up shown,
                // because no case of the second pass matches.
                return;
            default:
                // Throws ClassCastException unless a listener with a non-zero type was given the
                // profile screen.
                TutsUserProfileActivity profileActivity = (TutsUserProfileActivity) activity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(profileActivity);
                bottomSheetDialog.setContentView(R.layout.dailog_tutsapplogout_bottomsheet);
                // The buttons are looked up in the sheet's own layout after setContentView;
                // findViewById returns null if the layout lacks one, so each listener is attached
                // only when its button was found.
                final TextView yesButton = bottomSheetDialog.findViewById(R.id.txt_yes);
                final TextView noButton = bottomSheetDialog.findViewById(R.id.txt_no);
                if (noButton != null) {
                    // The no button gets a DialogDismissClickListener holding this sheet, with
                    // type 2.
                    noButton.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 2));
                }
                if (yesButton != null) {
                    // The yes button reuses TutsQuizOrLogoutClickListener with type 1, so its
                    // default branch clears the shared preferences, starts the entry screen as a
                    // fresh task and finishes the profile screen.
                    yesButton.setOnClickListener(new TutsQuizOrLogoutClickListener(profileActivity, 1));
                }
                Window window = bottomSheetDialog.getWindow();
                if (window != null) {
                    // The window adds no background of its own behind the sheet's layout.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // A new sheet is built on each tap, and it is held only in this local variable.
                bottomSheetDialog.show();
                return;
        }
    }
}
