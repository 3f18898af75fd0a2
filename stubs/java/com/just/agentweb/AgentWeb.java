/*
 * Stand-in for AgentWeb (com.just.agentweb), not served: builds an Android WebView into the given
 * parent, keeps its navigation inside the view, and offers its settings, the view, cache
 * clearing, back navigation and release.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wraps one WebView that Builder.get creates and adds to the parent when one is set. The settings
 * and creator wrappers hand out that same view, and destroy detaches it from its parent before
 * destroying it.
 */
public class AgentWeb {
    private final WebView webView;
    private final AgentWebSettings agentWebSettings;
    private final WebCreator webCreator;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.agentWebSettings = new AgentWebSettings(webView.getSettings());
        this.webCreator = new WebCreator(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    /** Goes back in the page history; false when there is none left. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }

    public static class AgentWebSettings {
        private final WebSettings webSettings;

        AgentWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
        }

        public WebSettings getWebSettings() {
            return webSettings;
        }
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    /** The builder chain: with, setAgentWebParent, closeIndicator, createAgentWeb, ready, get. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** No progress indicator is shown. */
        public Builder closeIndicator() {
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb get() {
            WebView webView = new WebView(activity);
            webView.setWebViewClient(new WebViewClient());
            if (parent != null) {
                parent.addView(webView, layoutParams);
            }
            return new AgentWeb(webView);
        }
    }
}
