/*
 * Carries the same header fields as NineBydomainModel with only the DetailsA and DetailsB lists,
 * no ColorItem list and no toString.
 */
package com.dorvirio.fabriexpert.model.menu1;

import java.util.List;

@SuppressWarnings("unused")
public class NineBydomainResponseModel {

    public String Name;
    public String Year;
    public String Season;
    public int Number;
    public String Color_trend;
    public List<DetailsA> DetailsAs;
    public List<DetailsB> DetailsBs;

}
