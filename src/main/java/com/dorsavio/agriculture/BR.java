package com.dorsavio.agriculture;

/**
 * Ids of the layout variables as the data binding compiler numbers them: _all is 0, then every
 * variable name in alphabetical order. The *BindingImpl classes use these numbers as literals.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int data = 2;
    public static final int message = 3;
    public static final int planting = 4;
    public static final int viewModel = 5;
}
