/*
 * Prints n's thousands and hundreds digits, then n placed between two letters.
 */
package util;

public class test {
    public static int n=2300;
    public static void main(String[] args){
        System.out.println("color : " + n/1000);
        // For 2300: 2300-2000 is 300, divided by 100 is 3.
        System.out.println("number : " + (n-n /1000*1000)/100);

        String s = "a";
        String s1 = "b";
        String res = s+Integer.toString(n)+s1;
        System.out.println("res : " + res);
    }

}
