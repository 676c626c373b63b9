/*
 * Three size steps, Small, Medium and Large, for design-system components.
 */
package app.designsystem.components

enum class ComponentSize {
    Small,
    Medium,
    Large
}
