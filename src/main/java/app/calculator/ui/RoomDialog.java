package app.calculator.ui;

import androidx.viewbinding.ViewBinding;

import room.RoomConfig;

/**
 * The custom-room dialog ({@link CustomRoomDialog}) under the name its listeners take: the room's
 * options and the check of its inputs.
 */
public abstract class RoomDialog<VB extends ViewBinding> extends SelectionFragment<VB> {

    public final RoomConfig room = new RoomConfig();

    /**
     * Reads the fields into {@link #room}; false, with the fields' errors shown, when one is
     * invalid.
     */
    public abstract boolean checkInputs();
}
