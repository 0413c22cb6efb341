/*
 * Reacts to a tap on the third answer option, index 2, of the quiz question screen, and only while
 * its selectedAnswer is -1. Storing 2 there makes the listeners for options 1 and 3, which check
 * the same value, ignore later taps. A right choice gives option 2 right_bg, advances and adds to
 * correctCount. A wrong one gives option 2 wrong_bg, calls revealCorrectAnswer and then gives the
 * correct option right_bg. The category model and binding must already be set, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.tuts.listeners;

import android.view.View;

import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizquestionmodel;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizQuestionActivity;

import databinding.TutsQuizQuestionBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on the answer option with index 2.
 */
public final class TutsQuizOption2ClickListener implements View.OnClickListener {

    public final TutsQuizQuestionActivity activity;

    public TutsQuizOption2ClickListener(TutsQuizQuestionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TutsQuizQuestionActivity quizActivity = activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        // -1 means no answer has been taken for the current question; any other value makes the
        // tap do nothing.
        if (quizActivity.selectedAnswer == -1) {
            // Stored before the correct answer is checked, so a second tap during the reveal, or
            // during the pause before the next question, is ignored.
            quizActivity.selectedAnswer = 2;
            // The same white colour is used for the picked option's text and for the highlighted
            // correct option.
            quizActivity.answerTextColor = quizActivity.getResources().getColor(R.color.colorWhite);
            TutsQuizcategorymodel tutsQuizCategoryModel = quizActivity.tutsQuizCategoryModel;
            if (tutsQuizCategoryModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
                throw null;
            }
            ArrayList arrayList = tutsQuizCategoryModel.getCategory();
            int i2 = quizActivity.selectedAnswer;
            // The current question is found by currentQuestionIndex, which must be in range of the
            // category list. A null correct answer never equals 2, so it takes the wrong branch.
            Integer correctAnswer = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
            if (correctAnswer == null || i2 != correctAnswer.intValue()) {
                TutsQuizQuestionBinding tutsQuizQuestionBinding = quizActivity.binding;
                if (tutsQuizQuestionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tutsQuizQuestionBinding.option2Layout.setBackgroundResource(R.drawable.wrong_bg);
                TutsQuizQuestionBinding tutsQuizQuestionBinding2 = quizActivity.binding;
                if (tutsQuizQuestionBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tutsQuizQuestionBinding2.option2Text.setTextColor(quizActivity.answerTextColor);
                // Called right after the pick is marked wrong; the correct option is highlighted
                // here only after this call returns.
                quizActivity.revealCorrectAnswer();
                // Finds the correct option by testing 0, then 1, then 3; 2 cannot occur here
                // because it would have taken the right branch. For example, correct answer 3
                // fails the tests for 0 and 1, and option 3's layout gets right_bg with white
                // text.
                Integer correctAnswer2 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                if (correctAnswer2 == null || correctAnswer2.intValue() != 0) {
                    Integer correctAnswer3 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                    if (correctAnswer3 == null || 1 != correctAnswer3.intValue()) {
                        Integer correctAnswer4 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                        if (correctAnswer4 == null || 3 != correctAnswer4.intValue()) {
                            // A null correct answer, or one outside 0 to 3, reaches this return
                            // with option 2 marked wrong and no option highlighted.
                            return;
                        }
                        TutsQuizQuestionBinding tutsQuizQuestionBinding3 = quizActivity.binding;
                        if (tutsQuizQuestionBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        tutsQuizQuestionBinding3.option3Layout.setBackgroundResource(R.drawable.right_bg);
                        TutsQuizQuestionBinding tutsQuizQuestionBinding4 = quizActivity.binding;
                        if (tutsQuizQuestionBinding4 != null) {
                            tutsQuizQuestionBinding4.option3Text.setTextColor(quizActivity.answerTextColor);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    TutsQuizQuestionBinding tutsQuizQuestionBinding5 = quizActivity.binding;
                    if (tutsQuizQuestionBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding5.option1Layout.setBackgroundResource(R.drawable.right_bg);
                    TutsQuizQuestionBinding tutsQuizQuestionBinding6 = quizActivity.binding;
                    if (tutsQuizQuestionBinding6 != null) {
                        tutsQuizQuestionBinding6.option1Text.setTextColor(quizActivity.answerTextColor);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                TutsQuizQuestionBinding tutsQuizQuestionBinding7 = quizActivity.binding;
                if (tutsQuizQuestionBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tutsQuizQuestionBinding7.option0Layout.setBackgroundResource(R.drawable.right_bg);
                TutsQuizQuestionBinding tutsQuizQuestionBinding8 = quizActivity.binding;
                if (tutsQuizQuestionBinding8 != null) {
                    tutsQuizQuestionBinding8.option0Text.setTextColor(quizActivity.answerTextColor);
                    // Each highlighting branch returns at once, so the right-branch code below
                    // never runs after a wrong pick.
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            TutsQuizQuestionBinding tutsQuizQuestionBinding9 = quizActivity.binding;
            if (tutsQuizQuestionBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached only when the correct answer equals 2.
            tutsQuizQuestionBinding9.option2Layout.setBackgroundResource(R.drawable.right_bg);
            TutsQuizQuestionBinding tutsQuizQuestionBinding10 = quizActivity.binding;
            if (tutsQuizQuestionBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tutsQuizQuestionBinding10.option2Text.setTextColor(quizActivity.answerTextColor);
            // A right choice counts and moves on (a wrong one moves on through revealCorrectAnswer).
            // The next question shows after a pause, so it sees the count with this answer.
            quizActivity.nextQuestion();
            quizActivity.correctCount++;
        }
    }
}
