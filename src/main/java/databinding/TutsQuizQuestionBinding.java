/*
 * Binds a quiz question layout by hand. inflate creates tuts_quiz_question with no parent. The
 * constructor stores the question text, the hint, the score and four answer options in public
 * fields, with each option held as a layout, a text and a mask view. getRoot returns the inflated
 * tree to attach wherever the caller needs it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartefen.trading.zeroinvestment.R;

/** Hand-written view binding for R.layout.tuts_quiz_question. */
public final class TutsQuizQuestionBinding {
    private final View rootView;
    public final LinearLayout questionLayout;
    public final TextView txtQuestion;
    public final TextView txtHint;
    public final TextView txtScore;
    /**
     * The options come in parallel sets numbered 0 to 3, where optionN's layout, text and mask all
     * belong to the same answer. A change to one set needs the same change to the other three.
     */
    public final LinearLayout option0Layout;
    public final LinearLayout option1Layout;
    public final LinearLayout option2Layout;
    public final LinearLayout option3Layout;
    public final TextView option0Text;
    public final TextView option1Text;
    public final TextView option2Text;
    public final TextView option3Text;
    /**
     * The masks are typed as plain View, so any kind of view in the layout fits them.
     */
    public final View option0Mask;
    public final View option1Mask;
    public final View option2Mask;
    public final View option3Mask;

    private TutsQuizQuestionBinding(View rootView) {
        this.rootView = rootView;
        questionLayout = rootView.findViewById(R.id.question_layout);
        txtQuestion = rootView.findViewById(R.id.txt_question);
        txtHint = rootView.findViewById(R.id.txt_hint);
        txtScore = rootView.findViewById(R.id.txt_score);
        option0Layout = rootView.findViewById(R.id.option0_layout);
        option1Layout = rootView.findViewById(R.id.option1_layout);
        option2Layout = rootView.findViewById(R.id.option2_layout);
        option3Layout = rootView.findViewById(R.id.option3_layout);
        option0Text = rootView.findViewById(R.id.option0_text);
        option1Text = rootView.findViewById(R.id.option1_text);
        option2Text = rootView.findViewById(R.id.option2_text);
        option3Text = rootView.findViewById(R.id.option3_text);
        option0Mask = rootView.findViewById(R.id.option0_mask);
        option1Mask = rootView.findViewById(R.id.option1_mask);
        option2Mask = rootView.findViewById(R.id.option2_mask);
        option3Mask = rootView.findViewById(R.id.option3_mask);
    }

    public static TutsQuizQuestionBinding inflate(LayoutInflater inflater) {
        return new TutsQuizQuestionBinding(inflater.inflate(R.layout.tuts_quiz_question, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
