/*
 * Pairs a question list with the answers shown alongside it.
 */
package com.cysanix.fanscore2.ui.widget

import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.question.Question

class QuestionsWithAnswers(val questions: List<Question>, val answers: List<Answer>)
