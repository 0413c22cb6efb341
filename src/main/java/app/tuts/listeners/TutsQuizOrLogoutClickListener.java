/*
 * Dispatches a tap by the type fixed at construction. Type 0 works on the quiz question screen as
 * the handler for answer option index 1. Only while selectedAnswer is -1, it stores 1 and then
 * either marks the pick right, moves on and counts it, or marks it wrong, calls
 * revealCorrectAnswer and highlights the correct option. Any other type works on the profile
 * screen as the logout action: it clears the screen's shared preferences, starts the entry screen
 * as a fresh task and finishes the profile screen. TutsHintOrLogoutClickListener attaches type 1
 * to the yes button of its logout sheet.
 */
package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizquestionmodel;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsEntryActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizQuestionActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserProfileActivity;
import com.safedk.android.utils.Logger;

import databinding.TutsQuizQuestionBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0: handles a tap on the answer option with index 1.
 * Any other type: clears the stored preferences and returns to the entry screen.
 */
public final class TutsQuizOrLogoutClickListener implements View.OnClickListener {

    /**
     * 0 selects the answer branch; every other value selects logout.
     */
    public final int type;
    /**
     * Cast in each branch; a type that does not match the screen's class throws
     * ClassCastException.
     */
    public final AppCompatActivity activity;

    public TutsQuizOrLogoutClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                TutsQuizQuestionActivity quizActivity = (TutsQuizQuestionActivity) activity;
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                // -1 marks the current question as unanswered; once 1 is stored here, later taps
                // on this or the other option listeners that test -1 are ignored.
                if (quizActivity.selectedAnswer == -1) {
                    quizActivity.selectedAnswer = 1;
                    // The same white colour goes to the picked option's text and to the
                    // highlighted correct option.
                    quizActivity.answerTextColor = quizActivity.getResources().getColor(R.color.colorWhite);
                    TutsQuizcategorymodel tutsQuizCategoryModel = quizActivity.tutsQuizCategoryModel;
                    if (tutsQuizCategoryModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
                        throw null;
                    }
                    ArrayList arrayList = tutsQuizCategoryModel.getCategory();
                    int i2 = quizActivity.selectedAnswer;
                    // A null correct answer cannot equal 1, so it is treated as a wrong pick.
                    // currentQuestionIndex must be a valid index into the category list.
                    Integer correctAnswer = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                    if (correctAnswer == null || i2 != correctAnswer.intValue()) {
                        TutsQuizQuestionBinding tutsQuizQuestionBinding = quizActivity.binding;
                        if (tutsQuizQuestionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        tutsQuizQuestionBinding.option1Layout.setBackgroundResource(R.drawable.wrong_bg);
                        TutsQuizQuestionBinding tutsQuizQuestionBinding2 = quizActivity.binding;
                        if (tutsQuizQuestionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        tutsQuizQuestionBinding2.option1Text.setTextColor(quizActivity.answerTextColor);
                        // The correct option is highlighted only after this call returns, and only
                        // in this wrong branch.
                        quizActivity.revealCorrectAnswer();
                        // Looks for the correct option in the order 0, 2, 3; 1 is excluded because
                        // it would have taken the right branch. With correct answer 2, the first
                        // test fails, and option 2's layout gets right_bg with white text.
                        Integer correctAnswer2 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                        if (correctAnswer2 == null || correctAnswer2.intValue() != 0) {
                            Integer correctAnswer3 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                            if (correctAnswer3 == null || 2 != correctAnswer3.intValue()) {
                                Integer correctAnswer4 = ((TutsQuizquestionmodel) arrayList.get(quizActivity.currentQuestionIndex)).getCorrectAnswer();
                                if (correctAnswer4 == null || 3 != correctAnswer4.intValue()) {
                                    // Reached for a null correct answer or one outside 0 to 3:
                                    // option 1 stays marked wrong and no option is highlighted.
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
                            tutsQuizQuestionBinding5.option2Layout.setBackgroundResource(R.drawable.right_bg);
                            TutsQuizQuestionBinding tutsQuizQuestionBinding6 = quizActivity.binding;
                            if (tutsQuizQuestionBinding6 != null) {
                                tutsQuizQuestionBinding6.option2Text.setTextColor(quizActivity.answerTextColor);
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
                    // Reached only when the correct answer equals 1.
                    tutsQuizQuestionBinding9.option1Layout.setBackgroundResource(R.drawable.right_bg);
                    TutsQuizQuestionBinding tutsQuizQuestionBinding10 = quizActivity.binding;
                    if (tutsQuizQuestionBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tutsQuizQuestionBinding10.option1Text.setTextColor(quizActivity.answerTextColor);
                    // A right choice counts and moves on (a wrong one moves on through
                    // revealCorrectAnswer). The next question shows after a pause, so it sees the
                    // count with this answer.
                    quizActivity.nextQuestion();
                    quizActivity.correctCount++;
                    return;
                }
                // A tap after an answer has already been taken does nothing.
                return;
            default:
                TutsUserProfileActivity profileActivity = (TutsUserProfileActivity) activity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Every key in the profile screen's SharedPreferences file is removed.
                SharedPreferences.Editor edit = profileActivity.getSharedPreferences().edit();
                edit.clear();
                // commit writes synchronously, so the emptied preferences are stored before the
                // entry screen starts; apply would write in the background.
                edit.commit();
                Intent intent = new Intent(profileActivity, TutsEntryActivity.class);
                // NEW_TASK together with CLEAR_TASK replaces the whole existing task with the
                // entry screen, so Back cannot return to the profile or any earlier screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                safedkContextStartActivity(profileActivity, intent);
                profileActivity.finish();
                return;
        }
    }


    // ============ SafeDK Context.startActivity Hook ============

    public static void safedkContextStartActivity(Context context, Intent intent) {

        // Logs a fixed debug message through Logger on each call, before the null check.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        // A null intent is dropped without error instead of reaching startActivity; otherwise this
        // acts as a plain context.startActivity.
        if (intent == null) {
            return;
        }

        // Here the context is the profile activity, and the task flags come from the intent set up
        // by the caller.
        context.startActivity(intent);

    }

    // ============ End of SafeDK Context.startActivity Hook ============
}
