/*
 * Shows a run of prediction questions, or the results of earlier ones, as pages of a pager with
 * sponsor banners above and below it. onCreate registers LiveData observers on a view model. When
 * questions or results arrive, the lists are stored in fields and adapter.refresh() rebuilds one
 * child fragment per question, plus a closing page when any question is predicted. The results
 * flag, read from the arguments, decides whether previousQuestions or questions drive the pages,
 * the arrows and the counter. Page changes are reported back to the view model, which answers
 * through the same observers with navigation, banner, sponsor and error events.
 */
package com.cysanix.fanscore2.ui.widget

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.cysanix.fanscore2.error
import com.cysanix.fanscore2.FanScore
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.ui.common.NonSwipeableViewPager
import com.cysanix.fanscore2.ui.main.FanScore1x2PredictorFragment
import com.cysanix.fanscore2.ui.main.FanScoreFirstTryScorerPredictorFragment
import com.cysanix.fanscore2.ui.main.FanScoreFragment
import com.cysanix.fanscore2.ui.main.FanScoreFullTimePredictorFragment
import com.cysanix.fanscore2.ui.main.FanScorePredictedPredictorFragment
import com.cysanix.fanscore2.ui.main.FanScorePredictorFragment
import com.cysanix.fanscore2.ui.main.ScorePredictionChangedListener
import com.cysanix.fs.betting.ui.banner.BettingBannerView
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.question.MultiQuestion
import com.cysanix.fs.predictor.domain.question.Question
import com.cysanix.network.core.ICNetwork
import javax.inject.Inject

/**
 * Also receives score changes from child predictor pages through ScorePredictionChangedListener
 * and forwards them tagged with the current page index.
 */
class PredictionsFragment : Fragment(), ScorePredictionChangedListener {

    private lateinit var viewModel: PredictionsViewModel
    /**
     * When true the fragment works in results mode: pages, arrows and counter use
     * previousQuestions. It is set only from the RESULTS argument in onCreate.
     */
    private var results = false
    /**
     * Created once in onViewCreated and reused when the view is recreated; refresh requests that
     * arrive while it is null are skipped by the safe calls.
     */
    private var adapter: FanScorePredictorsAdapter? = null

    @Inject
    lateinit var viewModelFactory: PredictionsViewModelFactory

    /**
     * Latest question set from showQuestions; pages are built from it only when results is false.
     */
    private var questions: List<Question> = emptyList()
    /**
     * Question set from showResults; pages are built from it only when results is true.
     */
    private var previousQuestions: List<Question> = emptyList()
    /**
     * Shared by both modes and overwritten by whichever of the two observers fired last.
     */
    private var answers: List<Answer> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FanScore.fanScoreComponent.inject(this)
        // The factory must already be injected by the previous line, so these two steps cannot
        // swap.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PredictionsViewModel::class.java)
        // Observers use the fragment as lifecycle owner, so they deliver only while it is started,
        // which is after onViewCreated has built the adapter and attached it to the pager.
        observeShowQuestions()
        observeShowResults()
        observeShowSponsors()
        observeShowNetworkError()
        observeNavigateTo()
        observeShowBetBanner()
        observeSignInStatus()

        // Without the RESULTS key, results stays false and the fragment shows the current
        // questions.
        arguments?.let { arguments ->
            if (arguments.containsKey(RESULTS)) results = arguments.getBoolean(RESULTS)
        }
    }

    private fun observeSignInStatus() {
        // Any sign-in status change reloads questions or results; the status value itself is not
        // read.
        viewModel.userSignInStatus.observe(
            this,
            Observer { userSignInStatus ->
                showQuestionAndAnswers()
            }
        )
    }

    private fun observeShowBetBanner() {
        viewModel.showBetBanner.observe(
            this,
            Observer { bannerState ->
                requireView().findViewById<ImageView>(R.id.fanscore_predictors_bottom_banner_image).visibility = View.GONE
                requireView().findViewById<BettingBannerView>(R.id.betting_banner).visibility = View.VISIBLE
                requireView().findViewById<BettingBannerView>(R.id.betting_banner)
                    .setState(bannerState)
            }
        )
    }

    private fun observeShowSponsors() {
        viewModel.showSponsors.observe(
            this,
            Observer { sponsors ->
                sponsors?.let {
                    drawSponsorBanners(it)
                }
            }
        )
    }

    private fun observeNavigateTo() {
        viewModel.navigateTo.observe(
            this,
            Observer { state ->
                if (state == null) {
                    requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.let {
                        it.currentItem = requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.currentItem?.plus(1) ?: 0
                    }
                } else {
                    (parentFragment as? FanScoreFragment)?.navigateTo(state)
                }
            }
        )
    }

    private fun observeShowNetworkError() {
        viewModel.showNetworkError.observe(this, Observer {
            // If the event arrives while the fragment has no view, no snackbar is shown.
            view?.let { view ->
                Snackbar.make(view, R.string.fanscore_error, Snackbar.LENGTH_LONG).error()
            }
        })
    }

    private fun observeShowResults() {
        viewModel.showResults.observe(
            this,
            Observer { questionsWithAnswers ->
                questionsWithAnswers?.let {
                    // Only previousQuestions changes here, so the rebuilt pages differ only in
                    // results mode; the answers replace those of the question set.
                    previousQuestions = it.questions
                    answers = it.answers
                    adapter?.refresh()
                }
            }
        )
    }

    private fun observeShowQuestions() {
        viewModel.showQuestions.observe(
            this,
            Observer { questionsWithAnswers ->
                questionsWithAnswers?.let {
                    // An empty list shows the empty state without calling refresh, so the adapter
                    // keeps any pages it built before.
                    if (it.questions.isEmpty()) {
                        showNoQuestionsState()
                    } else {
                        // The pager is made visible again here because showNoQuestionsState may
                        // have hidden it earlier.
                        requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.no_predictions_text).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.no_predictions_image).visibility = View.GONE
                        questions = it.questions
                        answers = it.answers
                        adapter?.refresh()
                    }
                }
            }
        )
    }

    private fun showNoQuestionsState() {
        // INVISIBLE rather than GONE keeps the pager's space in the layout while the empty text
        // and image are shown.
        requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.no_predictions_text).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.no_predictions_image).visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Questions or results are requested again each time the fragment starts.
        showQuestionAndAnswers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fanscore_predictors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (results) {
            // Initial arrow state only; drawNavigationArrows recalculates both arrows on every
            // page change.
            requireView().findViewById<ImageView>(R.id.fanscore_predictors_right_arrow)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.fanscore_predictors_right_arrow)?.visibility = View.GONE
        }
        if (adapter == null) {
            adapter = FanScorePredictorsAdapter()
        }
        // The listener is added on each view creation, and it captures the adapter and view model
        // of this fragment.
        requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Index of the page being left, starting at 0 to match the pager's first item. The
            // page at that index is cast to FanScorePredictorFragment so its subscriptions can be
            // cleaned up before the new page takes over.
            private var previousIndex = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                (adapter?.getItem(previousIndex) as FanScorePredictorFragment).cleanUpSubscriptions()
                previousIndex = position
                drawPageCounter(position)
                drawNavigationArrows(position)

                // The view model hears about the page change after the counter and arrows are
                // redrawn. onFinalPrediction follows only when the new page is the last one.
                viewModel.onPredictorPageChanged(position)
                if (isFinalPrediction()) {
                    viewModel.onFinalPrediction()
                }
            }
        })
        requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.adapter = adapter
        requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.setDisableSwipes(false)

        requireView().findViewById<ImageView>(R.id.fanscore_predictors_left_arrow)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.let {
                        // On page 0 this asks for page -1; ViewPager clamps the requested item to
                        // the valid range.
                        it.currentItem = requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.currentItem?.minus(1) ?: 0
                    }
                }
            }
        )
        requireView().findViewById<ImageView>(R.id.fanscore_predictors_right_arrow)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.let {
                        it.currentItem = requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.currentItem?.plus(1) ?: 0
                    }
                }
            }
        )
        requireView().findViewById<TextView>(R.id.fanscore_predictor_points).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    showPointsDialog()
                }
            }
        )

        // Sponsors are requested once per view creation, and the reply comes back through
        // showSponsors.
        viewModel.getSponsors()
    }

    /**
     * Hides both arrows first, then shows them only in results mode with more than one previous
     * question. With 3 questions, position 1 shows both arrows and position 2 shows only the left
     * one.
     */
    private fun drawNavigationArrows(position: Int) {
        requireView().findViewById<ImageView>(R.id.fanscore_predictors_left_arrow)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.fanscore_predictors_right_arrow)?.visibility = View.GONE

        if (results && previousQuestions.size > 1) {
            if (position > 0) {
                requireView().findViewById<ImageView>(R.id.fanscore_predictors_left_arrow)?.visibility = View.VISIBLE
            }
            if (position < previousQuestions.size - 1) {
                requireView().findViewById<ImageView>(R.id.fanscore_predictors_right_arrow)?.visibility = View.VISIBLE
            }
        }
    }

    private fun showPointsDialog() {
        // The dialog layout is inflated with no parent and becomes the dialog's whole content; its
        // OK button only dismisses it.
        val playerDialogView = layoutInflater.inflate(R.layout.layout_fanscore_points_dialog, null)
        val dialogBuilder = AlertDialog.Builder(context).setView(playerDialogView)
        val dialog = dialogBuilder.create()
        playerDialogView?.findViewById<Button>(R.id.fanscore_dialog_ok_buttom)?.setOnClickListener(
            View.OnClickListener {
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    /**
     * Each banner, header and footer, gets the same three steps: an optional background colour, an
     * image from the URL or a default drawable, and a click-through link when one is given.
     * Color.parseColor throws on a colour string it cannot read.
     */
    private fun drawSponsorBanners(sponsorBannerState: SponsorBannerState) {
        sponsorBannerState.headerBackgroundColor?.let {
            requireView().findViewById<RelativeLayout>(R.id.fanscore_predictors_top_banner)?.setBackgroundColor(Color.parseColor(it))
        }
        if (!sponsorBannerState.headerImageUrl.isNullOrEmpty()) {
            ICNetwork.getImageLoader().load(sponsorBannerState.headerImageUrl)
                .placeholder(R.drawable.fanscore_default_sponsor_header)
                .into(requireView().findViewById<ImageView>(R.id.fanscore_predictors_top_banner_image))
        } else {
            requireView().findViewById<ImageView>(R.id.fanscore_predictors_top_banner_image)?.setImageResource(R.drawable.fanscore_default_sponsor_header)
        }

        // An empty or null link leaves any click listener set by an earlier sponsor state in
        // place.
        if (!sponsorBannerState.headerLinkUrl.isNullOrEmpty()) {
            sponsorBannerState.headerLinkUrl?.let { link ->
                requireView().findViewById<RelativeLayout>(R.id.fanscore_predictors_top_banner)?.setOnClickListener(
                    View.OnClickListener {
                        openSponsor(link)
                    }
                )
            }
        }

        sponsorBannerState.footerBackgroundColor?.let {
            requireView().findViewById<RelativeLayout>(R.id.fanscore_predictors_bottom_banner)?.setBackgroundColor(Color.parseColor(it))
        }

        if (!sponsorBannerState.footerImageUrl.isNullOrEmpty()) {
            // The loader shows the default footer drawable as a placeholder while the remote image
            // loads.
            ICNetwork.getImageLoader().load(sponsorBannerState.footerImageUrl)
                .placeholder(R.drawable.fanscore_default_sponsor_footer)
                .into(requireView().findViewById<ImageView>(R.id.fanscore_predictors_bottom_banner_image))
        } else {
            requireView().findViewById<ImageView>(R.id.fanscore_predictors_bottom_banner_image)?.setImageResource(R.drawable.fanscore_default_sponsor_footer)
        }

        if (!sponsorBannerState.footerLinkUrl.isNullOrEmpty()) {
            sponsorBannerState.footerLinkUrl?.let { link ->
                requireView().findViewById<RelativeLayout>(R.id.fanscore_predictors_bottom_banner)?.setOnClickListener(
                    View.OnClickListener {
                        openSponsor(link)
                    }
                )
            }
        }
    }

    /**
     * Moves to the next page after 200 ms unless the pager is already on the last page. The
     * runnable looks the pager up again through view, which can be null by the time it runs.
     */
    fun nextPredictor() {
        if (!isFinalPrediction()) {
            requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.let {
                it.postDelayed(object : Runnable {
                    override fun run() {
                        view?.findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.let {
                            it.currentItem = view?.findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.currentItem?.plus(1) ?: 0
                        }
                    }
                }, 200)
            }
        }
    }

    // True once the pager shows the last page of the adapter
    private fun isFinalPrediction(): Boolean {
        // current + 1 > count - 1 means the pager is on the last page. With 4 pages, item 3 gives
        // 4 > 3, which is true, and item 2 gives 3 > 3, which is false. With no pager the left
        // side becomes Int.MAX_VALUE, and with no adapter the right side becomes Int.MIN_VALUE;
        // either case returns true.
        return (requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.currentItem?.plus(1) ?: Int.MAX_VALUE) >
            (adapter?.count?.minus(1) ?: Int.MIN_VALUE)
    }

    /**
     * Jumps straight back to the first page.
     */
    fun firstPredictor() {
        requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)?.let {
            it.currentItem = 0
        }
    }

    /**
     * Inner class, so it reads the fragment's question, answer and results fields directly and
     * uses the child fragment manager for its pages.
     */
    inner class FanScorePredictorsAdapter :
        FragmentStatePagerAdapter(childFragmentManager) {

        /**
         * One fragment per supported question, plus an optional closing page at the end.
         */
        private val fragments = ArrayList<Fragment>()
        /**
         * One title per question page; the closing page adds none, so labels can be one shorter
         * than fragments.
         */
        var labels: MutableList<String> = ArrayList()

        fun refresh() {
            labels.clear()
            fragments.clear()

            val questionList = if (results) previousQuestions else questions

            for (b in questionList.indices) {
                // The when has no else branch, so a question of any other type gets neither a page
                // nor a label.
                when (questionList[b].type) {
                    Question.Type.MATCH_WINNER -> {
                        val matchPredictorFragment = FanScore1x2PredictorFragment()
                        val args = Bundle()
                        args.putParcelable(
                            "question",
                            questionList[b]
                        )
                        // The first answer whose questionId matches this question is attached;
                        // with no match the "answer" argument is simply left out.
                        answers.firstOrNull { it.answerKey.questionId == questionList[b].id }?.let {
                            args.putParcelable(
                                "answer",
                                it
                            )
                        }

                        matchPredictorFragment.arguments = args
                        fragments.add(matchPredictorFragment)
                        labels.add(questionList[b].title)
                    }
                    Question.Type.FIRST_SCORER -> {
                        val firstTryFragment = FanScoreFirstTryScorerPredictorFragment()
                        val args = Bundle()
                        args.putParcelable(
                            "question",
                            questionList[b]
                        )
                        answers.firstOrNull { it.answerKey.questionId == questionList[b].id }?.let {
                            args.putParcelable(
                                "answer",
                                it
                            )
                        }

                        firstTryFragment.arguments = args
                        fragments.add(firstTryFragment)
                        labels.add(questionList[b].title)
                    }
                    Question.Type.FULL_TIME_RESULT -> {
                        // A full-time question is cast to MultiQuestion. Its sub-questions 0 to 2
                        // each receive their matching answer, or null, set directly on the
                        // question objects held in the list.
                        val question = questionList[b] as MultiQuestion
                        for (c in 0..2) {
                            question.getQuestion(c).setAnswer(answers.firstOrNull { it.answerKey.questionId == question.getQuestion(c).id })
                        }
                        val fanScoreFullTimePredictorFragment = FanScoreFullTimePredictorFragment.newInstance(
                            question
                        )
                        fragments.add(fanScoreFullTimePredictorFragment)
                        labels.add(question.title)
                    }
                }
            }

            // The closing page is added when at least one question is already predicted.
            if (questionList.any { it.isPredicted }) {
                val fanScoreFinishedFragment = FanScorePredictedPredictorFragment()
                fragments.add(fanScoreFinishedFragment)
            }

            // Because getItemPosition returns POSITION_NONE, this makes the pager discard and
            // rebuild every page from the new list.
            notifyDataSetChanged()
            // Needs the fragment's view, so refresh may only run while the view exists, as it does
            // from the observers.
            drawPageCounter(requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager).currentItem)
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // Forces the pager to recreate its pages on every refresh
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    fun setPredictorTitle(title: String) {
        requireView().findViewById<TextView>(R.id.fanscore_predictor_title)?.let {
            it.text = title
        }
    }

    /**
     * Inside the question range, the title comes from labels and the counter shows position + 1 of
     * labels.size. For example, position 0 of 3 labels shows 1 of 3. The points label is shown
     * only for MultiQuestion pages. A position past the questions, such as the closing page at
     * index 3 of 3 questions, shows the completion title and end text. An empty list changes
     * nothing.
     */
    private fun drawPageCounter(position: Int) {
        val questionList = if (results) previousQuestions else questions
        if (questionList.size > position) {
            // labels is indexed by the question position, which lines up only when every question
            // type produced a page.
            setPredictorTitle(adapter?.labels?.get(position) ?: "")
        }

        if (position < questionList.size) {
            requireView().findViewById<TextView>(R.id.fanscore_predictor_page_counter)?.let {
                it.text = getString(
                    R.string.fanscore_predictions_page_counter, (
                        position +
                            1
                        ),
                    adapter?.labels?.size ?: 0
                )
            }
            if (questionList[position] is MultiQuestion) {
                requireView().findViewById<TextView>(R.id.fanscore_predictor_points)?.let {
                    it.visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<TextView>(R.id.fanscore_predictor_points)?.let {
                    it.visibility = View.GONE
                }
            }
        } else if (questionList.isNotEmpty()) {
            setPredictorTitle(
                getString(R.string.fanscore_predictions_complete_confirmed)
            )
            requireView().findViewById<TextView>(R.id.fanscore_predictor_page_counter)
                ?.let {
                    it.text = getString(
                        R.string.fanscore_predictions_page_counter_end
                    )
                }
        }
    }

    override fun onScorePredictionChanged(homeScore: Int, awayScore: Int) {
        viewModel.onScorePredictionChanged(
            requireView().findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager).currentItem,
            homeScore,
            awayScore
        )
    }

    /**
     * Forwards an answer picked on a child page to the view model unchanged.
     */
    fun onAnswerSelected(answer: Answer) {
        viewModel.onAnswerSelected(answer)
    }

    /**
     * Only starts the request; the reply arrives through the showResults or showQuestions
     * observer.
     */
    private fun showQuestionAndAnswers() {
        if (results) {
            viewModel.getResults()
        } else {
            viewModel.getQuestions()
        }
    }

    /**
     * Opens the link with whatever app handles ACTION_VIEW for the parsed URI.
     */
    internal fun openSponsor(link: String?) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(link)
        startActivity(i)
    }

    companion object {
        /**
         * Argument key for the boolean that switches the fragment into results mode.
         */
        val RESULTS = "results"
    }
}
