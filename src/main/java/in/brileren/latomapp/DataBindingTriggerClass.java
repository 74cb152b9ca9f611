package in.brileren.latomapp;

/**
 * Trigger Data Binding
 */
public class DataBindingTriggerClass{}
