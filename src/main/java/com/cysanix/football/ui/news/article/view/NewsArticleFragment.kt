/*
 * Hosts the news article screen, which connects an injected presenter and view extension around
 * one shared article. In doInjections, argument injection runs, then component injection, and then
 * the presenter gets the article, this fragment as its view and the extension. The extension gets
 * the same article, the binding and the presenter as its events delegate. Both are then registered
 * as lifecycle delegates. onCreateView only inflates the binding that the extension later writes
 * into.
 */
package com.cysanix.football.ui.news.article.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.databinding.FragmentNewsArticleBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.news.article.presenter.NewsArticlePresenter
import javax.inject.Inject

class NewsArticleFragment : BaseFragment(), NewsArticleScreenContract {

    lateinit var article: NewsArticle

    lateinit var id: String

    @Inject
    lateinit var presenter: NewsArticlePresenter

    @Inject
    lateinit var extension: NewsArticleViewExtension

    lateinit var binding: FragmentNewsArticleBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        com.hannesdorfmann.fragmentargs.FragmentArgs.inject(this)
        fragmentComponent.inject(this)

        presenter.article = article
        presenter.view = this
        presenter.viewExtension = extension

        // An empty id leaves the article's own ids unchanged; an id of "abc" sets both sourceId
        // and id to "abc", and sourceId is the key the extension loads by.
        if (id.isNotEmpty()) {
            article.sourceId = id
            article.id = id
        }

        extension.article = article
        extension.binding = binding
        extension.eventsDelegate = presenter
        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsArticleBinding.inflate(inflater, container, false)
        return binding.root
    }
}
