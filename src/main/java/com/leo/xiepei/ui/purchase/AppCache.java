package com.leo.xiepei.ui.purchase;

/**
 * Holds the bound PlayService so the voice rows of any screen can reach it.
 */
public class AppCache {
    /**
     * This is null until setPlayService runs, so getPlayService may return null.
     */
    private static PlayService sPlayService;

    public static PlayService getPlayService() {
        return sPlayService;
    }

    public static void setPlayService(PlayService playService) {
        sPlayService = playService;
    }
}
