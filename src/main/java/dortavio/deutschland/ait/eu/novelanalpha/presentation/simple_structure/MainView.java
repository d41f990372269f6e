package dortavio.deutschland.ait.eu.novelanalpha.presentation.simple_structure;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;

/**
 * Class describes interface of all methods view can do.
 * Presenter will call this methods each time when he need
 */
public interface MainView extends IView {
}
