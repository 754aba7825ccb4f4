/*
 * Same fields as NineBydomainModel without ColorItems, and with no toString override.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class NineBydomainResponseModel {

    public String Name;
    public String Year;
    public String Season;
    public int Number;
    public String Color_trend;
    public List<DetailsA> DetailsAs;
    public List<DetailsB> DetailsBs;




}
