package com.telriro.anime.presentation.screen.history;

import androidx.lifecycle.ViewModel;

import common.LoadingResource;

import d1.y_2;

import history.HistoryObserver;

import k9.m1_2;

import repository.RoomRepository;

import v7.f_2;

/**
 * Holds the history screen state. It starts as LoadingResource, and HistoryObserver is started
 * from the constructor, so no separate load call exists.
 */
public final class HistoryViewModel extends ViewModel {
    public final RoomRepository roomRepository;

    public final m1_2 _state = k9.z0_2.c(new LoadingResource(null, null));

    public HistoryViewModel(RoomRepository roomRepository) {
        v7.e_2.f0(roomRepository, "roomRepository");
        this.roomRepository = roomRepository;
        f_2.u0(y_2.J(this), null, 0, new HistoryObserver(this, null), 3);
    }
}
